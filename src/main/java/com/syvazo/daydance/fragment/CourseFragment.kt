/*
 * Shows a course screen: once per fragment instance it asks CourseViewModel to load courses, then
 * draws the featured course into fixed views and each course group that has entries as a section
 * of a list. Data arrives through the view model's two subjects, which onViewCreated subscribes to
 * for the life of the view. The two filter areas get click listeners twice in onViewCreated. The
 * empty stub listeners are set first and the filter listeners last, so the filter ones are the
 * ones that stay. Course clicks are reported through trackCourseItemClick, tagged with this page's
 * name.
 */
package com.syvazo.daydance.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.syvazo.basic.utils.AutoDisposeUtils
import com.syvazo.basic.utils.NumberTextUtils
import com.syvazo.basic.utils.StringUtils
import com.syvazo.basic.utils.UiUtils
import com.syvazo.basic.utils.binding.FragmentBindingDelegate
import com.syvazo.daydance.R
import com.syvazo.daydance.activity.CourseFilterActivity
import com.syvazo.daydance.databinding.FragmentCourseBinding
import com.ixdatia.android.arch.data.MutableObservableList
import com.ixdatia.datasdk.model.CourseData
import com.ixdatia.datasdk.model.CourseList
import com.ixdatia.datasdk.utils.HashMapReplaceNull
import imageloader.ImageLoader
import app.stats.EventReporter
import app.course2.CourseViewModel
import navigation.CourseNavigator

class CourseFragment : BaseFragment() {
    private val bindingDelegate = FragmentBindingDelegate(FragmentCourseBinding:: class.java)
    val binding by bindingDelegate

    /**
     * Lives on the fragment, not the view, so initData starts a load only once per instance, even
     * if the view is rebuilt.
     */
    private var dataLoaded: Boolean = false
    val viewModel: CourseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_course, container, false)
    }

    override fun getStatPageName(): String {
        // Sent as p_page with every click event from trackCourseItemClick.
        return "TJP008"
    }

    override fun initData() {
        if(dataLoaded){
            return
        }
        viewModel.loadCourses()
        // Set only after loadCourses returns, so if that call throws, a later initData tries
        // again.
        dataLoaded = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setTrainingFilterListeners must come after setStubClickListeners so its
        // listeners win.
        setStubClickListeners()
        observeViewModel()
        setTrainingFilterListeners()
    }

    fun observeViewModel() {
        // Subscriptions end at the lifecycle event picked by AutoDisposeUtils, so they do not
        // outlive the fragment's view.
        viewModel.courseListSubject
            .`as`(AutoDisposeUtils.scopeUntilDestroy(viewLifecycleOwner))
            .subscribe {
                populateCourseLists(it)
            }

        viewModel.topCourseSubject
                .`as`(AutoDisposeUtils.scopeUntilDestroy(viewLifecycleOwner))
                .subscribe {
                    bindCourseInfo(it)
                }

    }

    private fun bindCourseInfo(courseList: CourseList?) {

        // On null the views keep whatever they showed before.
        if(null == courseList) return

        binding.tvPickedCourse.text = courseList.label
        binding.tvPickedCourse.visibility = if(courseList.label.isNotEmpty()) View.VISIBLE else View.GONE

        // Expects data_list to hold at least one entry, and only the first entry is shown.
        val data =  courseList.data_list[0]
        binding.tvName.text = data.title
        binding.tvName.visibility = if(data.title.isNotEmpty()) View.VISIBLE else View.GONE

        binding.tvTime.text = data.time_span
        binding.tvTime.visibility = if(data.time_span.isNotEmpty()) View.VISIBLE else View.GONE

        binding.tvTag.text = data.description
        binding.tvTag.visibility = if(data.description.isNotEmpty()) View.VISIBLE else View.GONE

        // Text is the formatted, shortened number plus the yuan sign, but visibility is based on
        // the raw price string.
        binding.tvPrice.text = StringUtils.formatCountShort(NumberTextUtils.formatNumber(data.price)) + "元"
        binding.tvPrice.visibility = if(data.price.isNotEmpty()) View.VISIBLE else View.GONE

        binding.tvRealPrice.text = StringUtils.formatCountShort(NumberTextUtils.formatNumber(data.origin_price)) + "元"
        binding.tvRealPrice.visibility = if(data.origin_price.isNotEmpty()) View.VISIBLE else View.GONE
        // The label next to the original price is shown or hidden together with it.
        binding.tvRealPriceInfo.visibility = if(data.origin_price.isNotEmpty()) View.VISIBLE else View.GONE

        binding.tvEnrollCount.text = StringUtils.formatCountShort(data.student_num) + "人已报名"
        binding.tvEnrollCount.visibility = if(data.student_num.isNotEmpty()) View.VISIBLE else View.GONE

        if(data.cover_h.isNotEmpty()){
            ImageLoader.load(hostActivity, UiUtils.withTagPrefix(data.cover_h)).into(binding.ivCourseTeacher)
            binding.ivCourseTeacher.visibility = View.VISIBLE
        }else{
            binding.ivCourseTeacher.visibility = View.GONE
        }

        // Position -1 makes trackCourseItemClick leave out p_pos, and the fixed section title is
        // sent as p_stitle.
        binding.tdflTeacher.setOnClickListener{
            CourseNavigator.openCourse(hostActivity, data)
            trackCourseItemClick(data.id, -1, "精选课程")
        }

    }

    /**
     * Groups with no entries are skipped. Each course's pstitle is set to its group label so a
     * later click can report which section it came from.
     */
    private fun populateCourseLists(list: List<CourseList>) {
        for (item in list) {
            if (item.data_list.size > 0) {
                val listData = item.data_list
                for (it in listData) {
                    it.pstitle = item.label
                }
                val data: MutableObservableList<CourseData> = MutableObservableList<CourseData>()
                data.addAll(listData)

                val obv = data

                binding.vListview.addSection(item.label,obv, this)

                // Set again for every non-empty group with the same lambda, so the last set is the
                // one kept. The list position i is turned into a 1-based p_pos.
                binding.vListview.onVideoClickListener = { data: CourseData, i: Int ->
                    trackCourseItemClick(data.id, i, data.pstitle)
                }

            }
        }
    }

    fun setStubClickListeners() {
        binding.tdflTrainingArea.setOnClickListener { onAreaStubClick(it) }
        binding.tdflTrainingCourseDgree.setOnClickListener { onDegreeStubClick(it) }
    }

    // 空实现，随后由 setTrainingFilterListeners 覆盖
    private fun onAreaStubClick(v: View?) {
    }

    // 空实现，随后由 setTrainingFilterListeners 覆盖
    private fun onDegreeStubClick(v: View?) {

    }

    /**
     * 自己封装的统计事件
     */
    fun trackCourseItemClick(courseId: String?, position: Int, title: String?) {
        // Empty or null ids and titles are left out, and p_name is always 4. For example, id "12",
        // position 0 and title "A" give p_courseid "12", p_stitle "A" and p_pos 1.
        val bundle = HashMapReplaceNull<String, Any?>()
        bundle["p_page"] = statPageName
        bundle["p_name"] = 4
        if (!TextUtils.isEmpty(courseId)) {
            bundle["p_courseid"] = courseId
        }
        if (!TextUtils.isEmpty(title)) {
            bundle["p_stitle"] = title
        }
        if (position != -1) {
            bundle["p_pos"] = position + 1
        }
        EventReporter.reportEventWithParams("e_taiji_app_item_ck", bundle)
    }

    companion object{
        @JvmStatic
        fun newInstance(): CourseFragment {
            return CourseFragment()
        }
    }

    private fun setTrainingFilterListeners() {
        // Opens the filter screen with the current text of the matching label, replacing the stub
        // listener.
        binding.tdflTrainingArea.setOnClickListener {
            CourseFilterActivity.start(requireContext(), binding.tvTrainingArea.text.toString())
        }

        binding.tdflTrainingCourseDgree.setOnClickListener {
            CourseFilterActivity.start(requireContext(), binding.tvTrainingCourseDgree.text.toString())
        }
    }

}
