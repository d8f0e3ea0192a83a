/*
 * Home screen fragment that shows what HomeViewModel delivers: a teacher banner, a beginner course
 * cover, a horizontal short-video list, a free seven-day course block and titled course lists.
 * onViewCreated sets up the short-video RecyclerView, subscribes to the view model's subjects for
 * the view's lifetime, then asks the view model to refresh. Each emission rebinds or rebuilds its
 * own section. Click handlers navigate or show a toast, then report an e_taiji_app_item_ck event
 * tagged with this page's stat name. Login for the free course goes through LoginCallback, which
 * asks the view model to refresh that course once a result arrives.
 */
package com.syvazo.daydance.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import course.HomeShortVideosDelegate
import app.course2.HomeViewModel
import app.stats.EventReporter
import com.syvazo.basic.utils.AutoDisposeUtils
import com.syvazo.basic.utils.AppLogger
import com.syvazo.basic.utils.LoginUtil
import com.syvazo.basic.utils.NavigationUtils
import com.syvazo.basic.utils.StatusBarUtils
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.basic.utils.UiUtils
import com.syvazo.basic.utils.binding.FragmentBindingDelegate
import com.syvazo.daydance.R
import com.syvazo.daydance.databinding.FragmentHomeBinding
import com.syvazo.daydance.views.recyclerview.HorizontalItemDecoration
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.ixdatia.datasdk.model.Beginner
import com.ixdatia.datasdk.model.CourseData
import com.ixdatia.datasdk.model.CourseList
import com.ixdatia.datasdk.model.FamousBanner
import com.ixdatia.datasdk.model.FreeSeven
import com.ixdatia.datasdk.utils.HashMapReplaceNull
import imageloader.ImageLoader

class HomeFragment : BaseFragment() {
    val binding by FragmentBindingDelegate(FragmentHomeBinding::class.java)

    /**
     * Scoped to this fragment via ViewModelProvider(this) and created on first access; it is
     * public because LoginCallback calls refreshFreeCourse on it.
     */
    val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    /**
     * Both are assigned in initShortVideoList, so they must not be read before onViewCreated has
     * called it, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var homeShortVideosDelegate: HomeShortVideosDelegate
    private lateinit var mAdapter: ReactiveAdapter<*>

    /**
     * Sent as p_page in every event built by trackPageClick and trackCourseEvent, and as the page
     * argument of reportCourseItemClick.
     */
    override fun getStatPageName(): String {
        return "TJP004"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        AppLogger.debugWithTag("HomeFragment", "onCreateView: ")
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.debugWithTag("HomeFragment", "onViewCreated: ")
        StatusBarUtils.applyStatusBarPadding(binding.tvTopInfo)
        // The list and its adapter are set up before subscribing and before refreshHome is
        // requested, so bindShortVideos only has to toggle visibility on a RecyclerView that is
        // already configured.
        initShortVideoList()
        observeData()
        loadData()
    }

    override fun initData() {
    }


    /**
     * Each subject subscription ends with the AutoDisposeUtils scope of the view lifecycle, as the
     * LiveData follows the view lifecycle.
     */
    private fun observeData() {
        viewModel.famousBannerSubject
            .`as`(AutoDisposeUtils.scopeUntilEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { famousBanner ->
                bindBanner(famousBanner)
            }
        viewModel.beginnerSubject
            .`as`(AutoDisposeUtils.scopeUntilEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { beginner ->
                bindBeginner(beginner)
            }

        viewModel.shortVideosSubject
            .`as`(AutoDisposeUtils.scopeUntilEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { shortVideos ->
                bindShortVideos(shortVideos)
            }
        viewModel.freeCourseSubject
            .`as`(AutoDisposeUtils.scopeUntilEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { freeSeven ->
                renderFreeSeven(freeSeven)
            }
        viewModel.courseListSubject
            .`as`(AutoDisposeUtils.scopeUntilEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { courseLists ->
                renderCourseLists(courseLists)
            }

        // loadingState is LiveData, so it is observed with the view lifecycle owner rather than an
        // AutoDispose scope, and each value goes to onLoginStateChanged.
        viewModel.loadingState
            .observe(
                viewLifecycleOwner
            ) { isLoggedIn -> onLoginStateChanged(isLoggedIn) }
    }

    private fun renderFreeSeven(freeSeven: FreeSeven) {
        // Cleared on every emission so a repeated FreeSeven replaces the block instead of adding a
        // second one; with an empty dataList the container stays empty and its visibility is left
        // as it was.
        binding.vFreeSevenCourse.removeAllViews()
        val courseDataList = freeSeven.dataList
        if (courseDataList.isNotEmpty()) {
            binding.vFreeSevenCourse.setVisibility(View.VISIBLE)
            binding.vFreeSevenCourse.addFreeSevenSection(freeSeven, courseDataList)
            // Both listeners capture this FreeSeven instance, so clicks report the courseId and
            // label of the most recently rendered emission.
            binding.vFreeSevenCourse.onLabelSubmitClickListener = { this.handleFreeSevenSubmit(freeSeven) }
            binding.vFreeSevenCourse.onItemClickListener = { v: CourseData, position: Int ->
                this.handleFreeSevenItemClick(
                    freeSeven,
                    v,
                    position
                )
            }
        }
    }

    /**
     * Reports type "11" with empty days, so p_days is left out, then starts the login check whose
     * result reaches LoginCallback.
     */
    private fun handleFreeSevenSubmit(freeSeven: FreeSeven) {
        trackCourseEvent(
            freeSeven.courseId,
            "11",
            freeSeven.label,
            ""
        )
        LoginUtil.checkLogin(hostActivity, LoginCallback(this))
    }

    private fun handleFreeSevenItemClick(
        freeSeven: FreeSeven,
        data: CourseData,
        position: Int
    ) {
        // "13" marks a click on a course that is still locked, "12" one that is open
        var eventName = "12"
        if (data.freeCourseOpen == 0) {
            eventName = "13"
            // A locked course with payed == 1 shows the not-yet-unlocked toast, and any other
            // payed value shows the toast asking to claim the course first.
            if (freeSeven.payed == 1) {
                ToastUtils.getInstance().showSafeToast("未到解锁时间")
            } else {
                ToastUtils.getInstance().showSafeToast("请先领取课程")
            }
        }
        // position is zero-based and is sent one-based as p_days, so a tap on the first item
        // reports "1" and the third reports "3".
        trackCourseEvent(
            freeSeven.courseId,
            eventName,
            freeSeven.label,
            (position + 1).toString()
        )
    }

    private fun renderCourseLists(courseLists: List<CourseList>) {
        binding.vListview.removeAllViews()
        for (courseList in courseLists) {
            binding.vListview.addCourseSection(courseList.label, courseList.data_list)
            // Every section is appended to the same vListview, and each pass assigns the same
            // lambda to its onItemClickListener, which then serves items of all sections; an empty
            // courseLists leaves the view cleared and assigns no listener here.
            binding.vListview.onItemClickListener = { v: CourseData, position: Int ->
                this.reportCourseClick(v, position)
            }
        }
    }

    private fun reportCourseClick(data: CourseData, position: Int) {
        // Reports through EventReporter's shared instance with this page's stat name, the raw
        // zero-based position and the course's pstitle; the last argument is always empty here.
        EventReporter.instance.reportCourseItemClick(
            data.id, getStatPageName(),
            position, data.pstitle, ""
        )
    }

    private fun bindBanner(famousBanner: FamousBanner) {
        // An empty pic hides the teacher picture and its label, but the image load and click
        // listener below still run.
        if (famousBanner.pic.isEmpty()) {
            binding.tvTeachInfo.setVisibility(View.GONE)
            binding.tdflTeacherPic.setVisibility(View.GONE)
        } else {
            binding.tvTeachInfo.setVisibility(View.VISIBLE)
            binding.tdflTeacherPic.setVisibility(View.VISIBLE)
        }

        val picWithPrefix = UiUtils.withTagPrefix(
            famousBanner.pic
        )
        ImageLoader.load(hostActivity, picWithPrefix)
            .into(binding.ivTeacher)
        binding.ivTeacher.setOnClickListener { view ->
            this.onBannerClick(
                famousBanner,
                view
            )
        }
        // An empty label keeps whatever text tvTeachInfo already had.
        if (!TextUtils.isEmpty(famousBanner.label)) {
            binding.tvTeachInfo.text = famousBanner.label
        }
    }

    private fun onBannerClick(famousBanner: FamousBanner, view: View) {
        NavigationUtils.openWebView(
            hostActivity,
            famousBanner.url
        )
        // The empty course id means p_courseid is left out, so this event carries only p_page and
        // p_name = "2".
        trackPageClick("", "2")
    }

    private fun onLoginStateChanged(isLoggedIn: Boolean?) {
        // true asks the view model to mark the free course paid, false does nothing, and null
        // throws NoWhenBranchMatchedException.
        if (isLoggedIn == true) {
            viewModel.markFreeCoursePaid()
        } else if (isLoggedIn == false) {
        } else
            throw NoWhenBranchMatchedException()
    }

    private fun bindBeginner(beginner: Beginner) {
        val showInfo = beginner.label
        binding.tvTopInfo.text = showInfo

        // bind course
        val coverUrl = beginner.data.cover_h
        val picWithPrefix = UiUtils.withTagPrefix(coverUrl)
        ImageLoader
            .load(hostActivity, picWithPrefix)
            .into(binding.ivCourse)
        // 800 is the interval handed to ClickUtils.preventRepeatClick on each tap, and every
        // beginner emission installs a new listener in place of the old one.
        binding.ivCourse?.setOnClickListener(
            CourseClickListener(
                800,
                this,
                beginner
            )
        )
    }

    private fun bindShortVideos(shortVideos: List<*>) {
        // Only visibility depends on this list; the items reach the adapter through
        // homeShortVideosDelegate, which was built from viewModel.shortVideos.
        if (shortVideos.isNotEmpty()) {
            binding.tvShortVideo.setVisibility(View.VISIBLE)
            binding.recyclerView.setVisibility(View.VISIBLE)
        } else {
            binding.tvShortVideo.setVisibility(View.GONE)
            binding.recyclerView.setVisibility(View.GONE)
        }
    }

    private fun initShortVideoList() {
        homeShortVideosDelegate = HomeShortVideosDelegate(
            viewModel.shortVideos
        )
        mAdapter = ReactiveAdapter(
            homeShortVideosDelegate,
            this
        )
        binding.recyclerView.setLayoutManager(LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL, false))
        binding.recyclerView.setAdapter(mAdapter)
        // 10 dp is converted to pixels and used by HorizontalItemDecoration as the spacing between
        // items.
        val dpSize = UiUtils.dpToPx(10f)
        val itemDecoration = HorizontalItemDecoration(dpSize)
        binding.recyclerView.addItemDecoration(itemDecoration)
    }

    fun loadData() {
        // Results arrive through the subjects observed in observeData, not through a return value.
        viewModel.refreshHome()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called by CourseClickListener and onBannerClick. A null or empty courseId is not added to
     * the map, so trackPageClick("42", "9") sends p_page, p_name = "9" and p_courseid = "42",
     * while trackPageClick("", "2") sends only the first two.
     */
    fun trackPageClick(courseId: String?, type: String) {
        val params = HashMapReplaceNull<String, String?>()
        params["p_page"] = getStatPageName()
        params["p_name"] = type
        if (!TextUtils.isEmpty(courseId)) {
            params["p_courseid"] = courseId
        }
        EventReporter.reportEventWithParams("e_taiji_app_item_ck", params)
    }

    /**
     * Same event as trackPageClick with optional p_stitle and p_days; courseId, title and days are
     * each added only when non-empty, so handleFreeSevenSubmit never sends p_days.
     */
    fun trackCourseEvent(courseId: String?, type: String, title: String?, days: String) {
        val params = HashMapReplaceNull<String, String?>()
        params["p_page"] = getStatPageName()
        params["p_name"] = type
        if (!TextUtils.isEmpty(courseId)) {
            params["p_courseid"] = courseId
        }
        if (!TextUtils.isEmpty(title)) {
            params["p_stitle"] = title
        }
        if (!TextUtils.isEmpty(days)) {
            params["p_days"] = days
        }
        EventReporter.reportEventWithParams("e_taiji_app_item_ck", params)
    }

    override fun stopPageStat() {
        super.stopPageStat()
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
