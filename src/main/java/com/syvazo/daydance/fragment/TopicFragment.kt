/*
 * Fragment for a topic page that shows a header image and titled course lists from TopicViewModel.
 * onViewCreated subscribes to the course-list and background streams until the view is destroyed.
 * initData triggers loadTopic at most once, tracked by the loaded flag, and reloadIfLoaded lets a
 * caller refetch only after that first load. Course clicks are reported with this page's stat
 * name.
 */
package com.syvazo.daydance.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import course.TopicViewModel
import app.stats.EventReporter
import com.syvazo.basic.utils.AutoDisposeUtils
import com.syvazo.basic.utils.UiUtils
import com.syvazo.basic.utils.binding.FragmentBindingDelegate
import com.syvazo.daydance.R
import com.syvazo.daydance.databinding.FragmentTopicBinding
import com.ixdatia.datasdk.model.CourseData
import com.ixdatia.datasdk.model.CourseList
import imageloader.ImageLoader

class TopicFragment: BaseFragment() {
    override fun getStatPageName(): String {
        return "TJP012"
    }

    override fun initData() {
        // Returns early after the first call, so repeated initData calls do not refetch; later
        // refreshes go through reloadIfLoaded.
        if (loaded) {
            return
        }
        viewModel.loadTopic()
        loaded = true
    }

    /**
     * Scoped to this fragment via ViewModelProvider(this) and created on first access.
     */
    private val viewModel: TopicViewModel by lazy {
        ViewModelProvider(this).get(TopicViewModel::class.java)
    }

    private val binding: FragmentTopicBinding by FragmentBindingDelegate(FragmentTopicBinding::class.java)

    private var firstParam: String? = null
    private var secondParam: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys match those written by newInstance; without arguments both fields stay null.
        arguments?.let {
            firstParam = it.getString("param1")
            secondParam = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_topic, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    private fun reportCourseClick(
        data: CourseData,
        position: Int,
    ) {
        EventReporter.instance.reportCourseItemClick(
            data.id, getStatPageName(),
            position, data.pstitle, ""
        )
    }

    private fun bindTopBackground(topBackground: String) {
        ImageLoader.load(hostActivity, UiUtils.withTagPrefix(topBackground))
            .into(binding.tvTopBg)
    }

    // 监听数据
    private fun observeData() {
        // Both subscriptions end when the view is destroyed, so a recreated view subscribes again
        // in onViewCreated.
        viewModel.courseListSubject()
            .`as`(AutoDisposeUtils.scopeUntilDestroy(viewLifecycleOwner))
            .subscribe { courseLists -> // 处理课程列表数据
                renderCourseLists(courseLists)
            }

        viewModel.topBackgroundSubject()
            .`as`(AutoDisposeUtils.scopeUntilDestroy(viewLifecycleOwner))
            .subscribe { topBg -> bindTopBackground(topBg) }
    }

    private fun renderCourseLists(courseLists: List<CourseList>) {
        // Cleared first so a new emission replaces the sections; each section is appended through
        // addTopicSection, and the same click lambda is reassigned on every pass.
        binding.vListview.removeAllViews()
        for (courseList in courseLists) {
            binding.vListview.addTopicSection(courseList.label, courseList.data_list)
            binding.vListview.onItemClickListener = { v: CourseData, position: Int ->
                this.reportCourseClick(v, position)
            }
        }
    }

    /**
     * Set by initData after the first loadTopic; reloadIfLoaded does nothing while it is false.
     */
    var loaded = false
    fun reloadIfLoaded() {
        if (loaded) {
            viewModel.loadTopic()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String?, param2: String?): TopicFragment {
            val fragment = TopicFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.setArguments(args)
            return fragment
        }
    }
}
