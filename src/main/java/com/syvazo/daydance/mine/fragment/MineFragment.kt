/*
 * Shows the personal-centre page: the user's name and avatar or a login prompt, the first course
 * from the view model, and rows that report a click event and open profile, feedback, about and
 * settings screens. onViewCreated sets the initial login display, subscribes to view-model and
 * session streams bound to the view lifecycle, then wires the clicks. loadData asks the view model
 * to fetch, and the course stream later switches the course card between course details and the
 * empty text. Login, logout, foreground and background events each refresh the name area, and some
 * of them also reload data.
 */
package com.syvazo.daydance.mine.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.state.ActivityTracker
import com.syvazo.basic.utils.AccountUtils
import com.syvazo.basic.utils.ActivityUtils
import com.syvazo.basic.utils.AutoDisposeUtils
import com.syvazo.basic.utils.AppLogger
import com.syvazo.basic.utils.LoginHelper
import com.syvazo.basic.utils.LoginUtil
import com.syvazo.basic.utils.UiUtils
import com.syvazo.basic.utils.binding.FragmentBindingDelegate
import com.syvazo.daydance.R
import com.syvazo.daydance.activity.AboutUsActivity
import com.syvazo.daydance.activity.EditProfileActivity
import com.syvazo.daydance.activity.FeedbackActivity
import com.syvazo.daydance.activity.SetActivity
import com.syvazo.daydance.databinding.FragmentMineBinding
import com.syvazo.daydance.fragment.BaseFragment
import com.syvazo.daydance.mine.MineRefreshType
import com.ixdatia.datasdk.utils.HashMapReplaceNull
import apm.monitor.AppComponents
import imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import navigation.CourseNavigator
import app.stats.EventReporter
import viewmodel.MineViewModel

/**
 * 个人中心
 */
class MineFragment : BaseFragment() {

    val binding by FragmentBindingDelegate(FragmentMineBinding::class.java)
    /**
     * The view model is scoped to this fragment, so it lives across view re-creation but not past
     * the fragment itself.
     */
    val viewModel by viewModels<MineViewModel>()

    companion object {

        fun newInstance(): MineFragment {
            val fragment = MineFragment()
            return fragment
        }
    }

    private var rootView: View? = null
    /**
     * Set false in onBecomeVisible and true in stopPageStat; within this class it is read only by
     * the log line in onPause.
     */
    private var isInvisible = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container.
        rootView = inflater.inflate(R.layout.fragment_mine, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLoginState()
        initObservers()
        setupClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun getStatPageName(): String {
        // This page name is sent as the page parameter of every event reported from this fragment.
        return "TJP013"
    }

    override fun onPause() {
        super.onPause()
        AppLogger.debug("onPause isInvisible:$isInvisible")
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 初始化观察者
     */
    private fun initObservers() {
        // Nothing is subscribed while the fragment has no activity. All streams are bound to the
        // fragment's view lifecycle.
        getActivity()?.let { activity ->
            // 观察登录状态
            viewModel.refreshTypeEvents()
                .observeOn(AndroidSchedulers.mainThread())
                ?.`as`(AutoDisposeUtils.scopeUntilDestroy(viewLifecycleOwner))
                ?.subscribe { refreshType ->
                    AppLogger.debug("observeRefresh type:" + refreshType.type)
                    // Every refresh type reloads data; login and logout first switch the name area
                    // between the user's details and the login prompt.
                    when (refreshType.type) {
                        MineRefreshType.TYPE_LOGIN.type -> {
                            showLoggedInUser()
                            loadData()
                        }
                        MineRefreshType.TYPE_LOGIN_OUT.type -> {
                            showLoggedOutState()
                            loadData()
                        }
                        else -> loadData()
                    }
                }

            // 观察课程信息
            viewModel.courseEvents()
                .`as`(AutoDisposeUtils.scopeUntilDestroy(viewLifecycleOwner))
                ?.subscribe { result ->

                        if (result.isSuccess) {
                            // If the activity is no longer alive, the card is hidden instead of
                            // being filled in.
                            if (!ActivityTracker.getInstance().isContextAlive(activity)) {
                                hideCourseInfo()
                                return@subscribe
                            }

                            // True only for a non-null empty list; a null list passes this check
                            // and is then caught at the next one, because null?.get(0) is also
                            // null.
                            if (result.data()?.size == 0) {
                                // 课程列表为空
                                hideCourseInfo()
                                return@subscribe
                            }

                            // Course details are shown only after the list and its first item have
                            // passed these checks.
                            if (result.data()?.get(0) == null) {
                                // 没课程数据
                                hideCourseInfo()
                                return@subscribe
                            }; showCourseInfo()

                            // 更新课程信息UI
                            val course = result.data()?.get(0)
                            // Only the first course in the list is displayed; any further items
                            // are ignored.
                            with(binding) {
                                tvCourseTitle.text = course?.title
                                // timeSpan is preferred; time_span is used when timeSpan is null
                                // or empty.
                                tvCourseStatus.text = "课程时长：" + (
                                    if (!TextUtils.isEmpty(course?.timeSpan))
                                    course?.timeSpan
                                    else course?.time_span)


                                // Stays null when cover_h is null and is passed to the loader as
                                // it is.
                                val coverUrl = course?.cover_h?.let { UiUtils.withTagPrefix(it) }

                                // The default picture serves as both placeholder and error image,
                                // so a missing or failed cover looks the same as one still
                                // loading.
                                ImageLoader.loadCover(binding.root.context, coverUrl)
                                    .placeholder(R.drawable.defaut_pic)
                                    .error(R.drawable.defaut_pic)
                                    .transform(UiUtils.dpToPx(20f))
                                    .centerCrop()
                                    .into(ivCourseCover)

                                // The listener is replaced on each successful result, so a tap
                                // opens the course from the latest result, and the click is
                                // tracked only when that course is non-null.
                                rlCourseInfo.setOnClickListener {
                                    CourseNavigator.openCourse(it.context, course)
                                    course?.let { c -> trackCourseClick(c.id) }
                                }
                            }
                        } else if (result.isFailure) {
                            // A failed load hides the card; a result that is neither success nor
                            // failure leaves the card unchanged.
                            hideCourseInfo()
                        }
                }

            // 登录回调监听
            viewModel.loginChangedEvents()
                .`as`(AutoDisposeUtils.scopeUntilDestroy(viewLifecycleOwner))
                ?.subscribe { refreshType ->
                    if (AccountUtils.isLogin()) {
                        // The name and avatar refresh runs 500 ms after the event, and only if an
                        // account is logged in when the event arrives; the event's value is not
                        // used.
                        Handler().postDelayed({
                            showLoggedInUser()
                        }, 500)
                    }
                }

            // 登录事件
            AppComponents.getSessionComponent().getForegroundEvents()
                .`as`(AutoDisposeUtils.scopeUntilDestroy(viewLifecycleOwner))
                .subscribe {
                        // Unlike the login-changed stream, this path does not check isLogin before
                        // showing the user, and it also reloads data.
                        showLoggedInUser()
                        loadData()
                }

            // 登出事件
            AppComponents.getSessionComponent().getBackgroundEvents()
                .`as`(AutoDisposeUtils.scopeUntilDestroy(viewLifecycleOwner))
                .subscribe {
                    // A background event only restores the login prompt: the avatar and course
                    // card are left unchanged and no data is reloaded.
                    showLoggedOutState()
                }
        }
    }

    /**
     * 设置点击事件监听器
     */
    private fun setupClickListeners() {
        // Every row except the username reports e_taiji_app_mypage_ck with the page name and a row
        // label before starting its screen.
        with(binding) {
            // 用户名点击
            tvUsername.setOnClickListener {
                // Tapping the name does nothing for a logged-in user; otherwise it starts a login
                // check whose callback keeps a reference to this fragment.
                if (AccountUtils.isLogin()) return@setOnClickListener
                LoginUtil.checkLogin(hostActivity, LoginCallback(this@MineFragment))
            }

            // 个人信息/个人资料
            tvProfileInfo.setOnClickListener {
                EventReporter.reportEventWithPage("e_taiji_app_mypage_ck",
                    getStatPageName(),"个人资料信息")
                EditProfileActivity.start(hostActivity)
            }

            // 意见反馈
            rlFeedback.setOnClickListener {
                EventReporter.reportEventWithPage(
                    "e_taiji_app_mypage_ck",
                    getStatPageName(),
                    "意见反馈"
                )
                FeedbackActivity.start(hostActivity)
            }

            // 关于我们
            rlAboutUs.setOnClickListener {
                EventReporter.reportEventWithPage("e_taiji_app_mypage_ck",getStatPageName(),"关于我们")
                AboutUsActivity.start(hostActivity)
            }

            // 设置
            rlSettings.setOnClickListener {
                EventReporter.reportEventWithPage("e_taiji_app_mypage_ck",getStatPageName(),"设置")
                SetActivity.showSetActivity(hostActivity,"","",false)
            }
        }
    }

    /**
     * 登录回调
     */
    private class LoginCallback(private val fragment: MineFragment) : LoginUtil.LoginResultListener {

        override fun onLoginCancel() {}

        /**
         * Any status refreshes the user display and reloads data, whatever the status value is.
         */
        override fun onLoginResult(status: Int) {
            fragment.showLoggedInUser()
            fragment.loadData()
        }

        override fun onLogin() {
            // Registers this same callback with LoginHelper so that it receives later login
            // results.
            LoginHelper.setLoginListener(this)
        }
    }

    /**
     * 初始化登录状态
     */
    private fun initLoginState() {
        // A logged-out start hides the course card at once; a logged-in start leaves the card for
        // the course stream to decide.
        if (AccountUtils.isLogin()) {
            showLoggedInUser()
        } else {
            showLoggedOutState()
            hideCourseInfo()
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // Data is requested only while the fragment is attached to an activity.
        if (isAdded) {
            AppLogger.debug("lazyLoad 曝光")
            loadData()
        }
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        AppLogger.debug("onVisible")
        isInvisible = false
    }

    override fun stopPageStat() {
        super.stopPageStat()
        AppLogger.debug("onInvisible")
        isInvisible = true
    }


    /**
     * 加载数据
     */
    fun loadData() {
        AppLogger.debug("initData")
        // The call's return value is not used; course content is filled in only through the
        // courseEvents subscription in initObservers.
        viewModel.fetchData()
    }

    /**
     * 显示课程信息
     */
    fun showCourseInfo() {
        // Mirror of hideCourseInfo: tvNoCourse always has the opposite visibility to the three
        // course views. rlCourseInfo and its click listener are not touched.
        with(binding) {
            ivCourseCover.visibility = View.VISIBLE
            tvCourseTitle.visibility = View.VISIBLE
            tvCourseStatus.visibility = View.VISIBLE
            tvNoCourse.visibility = View.GONE
        }
    }

    /**
     * 隐藏课程信息
     */
    fun hideCourseInfo() {
        with(binding) {
            ivCourseCover.visibility = View.GONE
            tvCourseTitle.visibility = View.GONE
            tvCourseStatus.visibility = View.GONE
            tvNoCourse.visibility = View.VISIBLE
        }
    }

    /**
     * 显示登出状态
     */
    @SuppressLint("SetTextI18n")
    fun showLoggedOutState() {
        // Only the name text changes; any avatar loaded earlier stays on screen.
        binding.tvUsername.text = "去登录"
    }

    /**
     * 显示登录用户信息
     */
    fun showLoggedInUser() {
        // 获取当前Activity状态
        val activity: FragmentActivity? = getActivity()
        // Returns early when the activity is not alive, so neither the name nor the avatar is
        // touched.
        if (!ActivityUtils.isActivityAlive(activity)) {
            return
        }
        binding.tvUsername.text = AccountUtils.getName()

        // A null or empty avatar skips loading, which leaves whatever image the view already
        // shows.
        AccountUtils.getAvatar()?.let {
            if (it.isNotEmpty()) {
                ImageLoader.load(hostActivity, UiUtils.withTagPrefix(it))
                    .placeholder(R.drawable.default_avtar)
                    .error(R.drawable.default_avtar)
                    .into(binding.avatar)
            }
        }
    }

    /**
     * 课程点击统计
     */
    fun trackCourseClick(courseId: String?) {
        // Values are typed as nullable so that the optional course id can be put into the map.
        val params: MutableMap<String, String?> = HashMapReplaceNull()
        params["p_page"] = getStatPageName()
        params["p_name"] = "10"
        // For example, a null or empty courseId sends only p_page and p_name, with p_name fixed at
        // "10".
        if (!TextUtils.isEmpty(courseId)) {
            params["p_courseid"] = courseId
        }

        EventReporter.reportEventWithParams("e_taiji_app_item_ck", params)
    }
}
