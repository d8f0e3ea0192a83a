/*
 * Shows a course detail screen. It reads a course id from the launch intent and asks
 * CourseDetailViewModel to load it, then renders the result into the price, tag, image and
 * part-video views and an inline player. Each emission of the view model's load subject goes to
 * onCourseLoaded, which binds the views and, when the course has a video URL, builds a play source
 * and starts PurePlayerController. Player events then update the shared timing and progress
 * fields, scrolling pauses or resumes playback, and fullscreen changes hide or restore the
 * surrounding layout. The buy button opens the purchase page for result with request code 300, and
 * coming back from it reloads the course so its bought state is rebound.
 */
package com.syvazo.daydance.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.CourseTagAdapter
import app.course.CourseDetailViewModel
import app.course.CourseImageAdapter
import app.course.CourseVideoAdapter
import app.pagestats.PageTracker
import app.stats.EventReporter
import apm.monitor.AppComponents
import com.syvazo.basic.dialog.DialogFactory2
import com.syvazo.basic.utils.AccountUtils
import com.syvazo.basic.utils.AutoDisposeUtils
import com.syvazo.basic.utils.DensityUtils
import com.syvazo.basic.utils.DurationFormatUtils
import com.syvazo.basic.utils.LoginHelper
import com.syvazo.basic.utils.LoginUtil
import com.syvazo.basic.utils.NavigationUtils
import com.syvazo.basic.utils.NumberTextUtils
import com.syvazo.basic.utils.ScreenUtils
import com.syvazo.basic.utils.StringUtils
import com.syvazo.basic.utils.AppLogger
import com.syvazo.basic.utils.UiUtils
import com.syvazo.basic.utils.ViewUtils
import com.syvazo.daydance.R
import com.syvazo.daydance.activity.localPlayer.PurePlayerController
import com.syvazo.daydance.app.BaseActivity
import com.syvazo.daydance.databinding.ActivityCourseVideoBinding
import com.syvazo.daydance.models.event.EventBuyCourse
import com.syvazo.daydance.viewmodel.CenterLayoutManager
import com.syvazo.daydance.views.recyclerview.LinearSpacingItemDecoration
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.ixdatia.datasdk.model.CourseData
import com.ixdatia.datasdk.model.DefinitionModel
import com.ixdatia.datasdk.utils.HashMapReplaceNull
import config.ConfigAccessor
import org.greenrobot.eventbus.EventBus
import java.util.UUID
import com.syvazo.arch.adapter.StateData
import imageloader.ImageLoader
import player.VideoSourceInterface

class CourseVideoActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, courseId: String) { // 默认传空字符串
            // Forwards to launch, so the page opens with an empty title.
            launch(context, courseId)
        }

        /**
         * 启动课程详情页的便捷方法（带课程ID）
         */
        fun launch(context: Context, courseId: String) {
            // An empty title makes trackVideoClick and trackBuyClick leave out p_stitle, because
            // both check it with TextUtils.isEmpty.
            launchWithTitle(context, courseId, "")
        }
        /**
         * 启动课程详情页的便捷方法（带课程ID和标题）
         */
        @JvmStatic
        fun start(context: Context, courseId: String, pageTitle: String) {
            launchWithTitle(context, courseId, pageTitle)
        }

        fun launchWithTitle(context: Context, courseId: String, pageTitle: String) {
            val intent = Intent(context, CourseVideoActivity::class.java)
            // The extra keys "course_id" and "p_stitle" must match the ones readIntentExtras reads
            // back.
            intent.putExtra("course_id", courseId)
            intent.putExtra("p_stitle", pageTitle)
            context.startActivity(intent)
        }
    }

    // 布局绑定，首次访问时 inflate 并设置为内容视图
    private val binding by lazy { ActivityCourseVideoBinding.inflate(layoutInflater).also {
        setContentView(it.root)
    } }
    // 课程详情的 ViewModel 实例
    private val viewModel by lazy {
        ViewModelProvider(this).get(CourseDetailViewModel::class.java)
    }
    /**
     * Starts as an empty CourseData so that onBuyClick and trackBuyClick can read fields before
     * the first load finishes. onCourseLoaded replaces it on every successful result.
     */
    var courseData: CourseData = CourseData()
    /**
     * Set to wall-clock milliseconds by onPlayerStart and onPlayingChanged.
     */
    var startTime: Long = 0//播放开始时间
    var pauseTime: Long = 0//播放暂停时间
    /**
     * Holds a player position in the same units as getCurrentPosition, which onCourseLoaded
     * divides by 1000 to get seconds.
     */
    var progress = 0L    //当前进度
    var progressStart: Long = 0   //起始进度
    /**
     * onPause reports a page exit to PageTracker only while this is false.
     */
    var isNeedRelease = false
    lateinit var courseVideoDelegate:CourseVideoAdapter // 课程视频列表适配器
    val tagAdapter = CourseTagAdapter()
    /**
     * True when is_buy equals "1". Both this and isOwned are recomputed in bindCourse and
     * trackBuyClick, and onBuyClick reads them.
     */
    var isBought = false
    /**
     * True when the course id equals owned_course_id, so the purchase is this course and not
     * another one.
     */
    var isOwned = false
    /**
     * Set when the purchase page returns. bindCourse posts EventBuyCourse once if the course is
     * then bought, and clears the flag.
     */
    var needRefresh = false
    /**
     * Starts from the default CourseData() and is updated in onCourseLoaded when a course loads.
     */
    var hasPartVideos: Boolean = !courseData.partVideos.isEmpty()
    var pageTitle: String? = ""
    var course_id: String? = ""
    /**
     * Becomes true after the first playback starts. Later loads then resume at the current
     * position instead of at zero.
     */
    var isVideo = false
    lateinit var purePlayerController: PurePlayerController
    /**
     * One id per activity instance, so the PageTracker enter and exit records from onResume and
     * onPause are paired.
     */
    private val sessionId = UUID.randomUUID().toString()// 页面会话ID
    private var resumeTime: Long = 0
    override fun getPageName(): String {
        return "TJP014"
    }

    override fun forbidInnerPush(): Boolean {
        return true
    }

    override fun shouldReturnHome(): Boolean {
        return true
    }

    /**
     * Code 300 is the request code onBuyClick passes to openWebViewForResult. The result code is
     * not checked, so any return from that page triggers a reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 300) {
            needRefresh = true
            refreshCourse()
        }
    }

    override fun onBackPressed() {
        // If the player consumes the back press, the activity stays open.
        if (purePlayerController.handleBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Order matters here. readIntentExtras must run before observeCourse, because refreshCourse
     * sends course_id. initView, which calls initPlayer, must also run first, because
     * onCourseLoaded uses the lateinit purePlayerController.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppComponents.getActivity().onVisibleActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_video)
        setSwipeEnable(false)
        readIntentExtras()
        matchNotchScreen()
        initView()
        observeCourse()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        val pauseTime = System.currentTimeMillis() / 1000
        super.onPause()
        // Only the exit report depends on the flag. recordPageLeave runs on every pause.
        if (!isNeedRelease) {
            PageTracker.getInstance().reportPageExit(sessionId)
        }
        recordPageLeave(sessionId)
        // The player's hide timer is cleared only when the activity is finishing, not on an
        // ordinary pause.
        if (isFinishing) {
            purePlayerController.clearHideTimer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Stored in seconds, not milliseconds.
        resumeTime = System.currentTimeMillis() / 1000
        PageTracker.getInstance().recordPageEnter(sessionId)
    }

    override fun onStop() {
        super.onStop()
    }

    private fun refreshCourse() {
        // The result does not come back from this call. It arrives later through the load subject
        // in onCourseLoaded. course_id is null if the intent had no extra.
        viewModel.loadCourseDetail(course_id)
    }

    private fun initView() {
        // Every scroll step is forwarded, so the player's on-screen check in onScrollChanged runs
        // continuously while the user scrolls.
        binding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onScrollChanged(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        }

        courseVideoDelegate = CourseVideoAdapter(currentActivity, viewModel)

        val adapter = ReactiveAdapter(courseVideoDelegate, this)
        adapter.setOnItemClickListener(object : ReactiveAdapter.OnItemClickListener {
            override fun onItemClick(v: View, vh: RecyclerView.ViewHolder, position: Int) {
                // The clicked adapter position indexes the view model's part-video list directly,
                // then opens that part in SimplePlayerVideoActivity. Action type "8" marks a
                // part-video click.
                val data = viewModel.getPartVideosData()[position]
                SimplePlayerVideoActivity.newInstance(currentActivity, data.videourl, data.cover)
                trackVideoClick(data.vid, position, "8", pageTitle)
            }
        })

        // Part videos scroll horizontally, with a 10 dp gap from LinearSpacingItemDecoration.
        binding.rvCourseList.layoutManager =
            CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCourseList.addItemDecoration(
            LinearSpacingItemDecoration(
                DensityUtils.dpToPxAppTruncated(10f),
                false,
                true
            ).setOrientation(LinearLayoutManager.HORIZONTAL)
        )
        binding.rvCourseList.adapter = adapter
        binding.includeCourseInfo.rvTags.adapter = tagAdapter
        binding.ivBack.setOnClickListener { v: View -> onBackClick(v) }

        // 播放器控制
        initPlayer()

        val courseImageDelegate = CourseImageAdapter(currentActivity, viewModel)

        binding.recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        binding.recyclerView.setAdapter(
            ReactiveAdapter(
                courseImageDelegate,
                this
            )
        )
        binding.tvBuyCourse.setOnClickListener { v: View -> onBuyClick(v) }
    }

    private fun readIntentExtras() {

        course_id = intent.getStringExtra("course_id")
        // 读取页面标题
        pageTitle = intent.getStringExtra("p_stitle")
    }

    private fun initPlayer() {
        purePlayerController =
            PurePlayerController(this, "0", binding.includePlayer, false, false, false, false)
        purePlayerController.setAutoPlay(false)
        purePlayerController.setOnEventListener { op: PurePlayerController.PlayerEvent ->
            onPlayerOp(
                op
            )
        }
        purePlayerController.setupListeners()
        // Progress updates go to onPlayProgress, which ignores them.
        purePlayerController.setOnProgressListener { current: Long, duration: Long ->
            onPlayProgress(
                current,
                duration
            )
        }
        // Fullscreen changes are routed to onPlayingChanged, and loop-state changes to onIdle,
        // which ignores them.
        purePlayerController.setOnFullscreenChanged { fullscreen: Boolean ->
            onPlayingChanged(
                fullscreen
            )
        }
        purePlayerController.setOnLoopStateChanged { isLooping: Boolean ->
            onIdle(
                isLooping
            )
        }
    }

    private fun observeCourse() {
        // The subscription is disposed when the activity is destroyed, and it is made before the
        // first load is requested below.
        viewModel.getLoadSubject().observable()
            .`as`(AutoDisposeUtils.scopeUntilDestroy<StateData>(this)).subscribe { result: StateData ->
                onCourseLoaded(result)
            }
        refreshCourse()
    }

    private fun onCourseLoaded(result: StateData) {
        // 课程请求成功
        if (result.isSuccess()) {
            binding.elvEmptyLoading.refreshView(1)
            // bindCourse runs before courseData is replaced, so its isBought and isOwned values
            // come from the new data.
            bindCourse(result.getData()!! as CourseData)
            courseData = result.getData() as CourseData
            hasPartVideos = !courseData.partVideos.isEmpty()
            // A course without a video URL stops here. bindCourse has already shown its content
            // image, and the player and isVideo are left untouched.
            if (TextUtils.isEmpty(courseData.videoUrl)) return
            val isReload = isVideo
            val currentVideo: VideoSourceInterface =
                buildPlaySource(courseData, if (isReload) (purePlayerController.getCurrentPosition() / 1000).toInt() else 0)
            isVideo = true
            purePlayerController.setActive(true)
            purePlayerController.setAutoPlay(true)
            purePlayerController.playVideo(currentVideo)
            if (hasPartVideos) {
                // When part videos exist, the single-video info block is hidden.
                binding.llCourseVideoInfo.visibility = View.GONE
            }
            // Action "7" is reported only for the first playback of this page, not on reloads.
            if (!isReload) {
                trackVideoClick((result.getData() as CourseData).vid, -1, "7", pageTitle)
            }
        }
    }

    private fun onPlayerOp(op: PurePlayerController.PlayerEvent) {
        // Each known event goes to its handler. Playback up and down events are matched but do
        // nothing.
        if (op is PurePlayerController.PlayerEvent.StartEvent) {
            onPlayerStart(op)
        } else if (op is PurePlayerController.PlayerEvent.PauseEvent) {
            onPlayerPause(op)
        } else if (op is PurePlayerController.PlayerEvent.CompletionEvent) {
            onPlayerCompletion(op)
        } else if (op is PurePlayerController.PlayerEvent.SeekStartEvent) {
            onSeekStart(op)
        } else if (op is PurePlayerController.PlayerEvent.SeekCompletionEvent) {
            onSeekCompleted(op)
        } else if (op is PurePlayerController.PlayerEvent.BackEvent) {
            onPlayerBack(op)
        } else if (op is PurePlayerController.PlayerEvent.SwitchEvent) {
            onPlayerSwitch(op)
        } else if (op is PurePlayerController.PlayerEvent.PlaybackUpEvent) {
        } else if (op is PurePlayerController.PlayerEvent.PlaybackDownEvent) {
        }
    }

    private fun onPlayProgress(current: Long, duration: Long) {
    }

    private fun onIdle(isLooping: Boolean) {
    }

    /**
     * Entering fullscreen hides the buy button, the info blocks and the image list. Leaving it
     * shows them again and resets the player frame to 16:9.
     */
    private fun onPlayingChanged(isFullscreen: Boolean) {
        if (isFullscreen) {
            binding.tvBuyCourse.setVisibility(View.GONE)
            binding.llCourseVideoInfo.visibility = View.GONE
            binding.includeCourseInfo.getRoot().setVisibility(View.GONE)
            binding.recyclerView.visibility = View.GONE
            if (!purePlayerController.isVerticalVideo()) {
                // Only non-vertical videos get the full real screen height.
                binding.flNativePlayer.getLayoutParams().height = ScreenUtils.getRealHeight()
            }
            if (hasPartVideos) {
                binding.recyclerView.visibility = View.GONE
            }
        } else {
            binding.tvBuyCourse.setVisibility(View.VISIBLE)
            // For example, a 1080 px wide screen gives 1080 * 9 / 16 = 607 px, using integer
            // division.
            binding.flNativePlayer.getLayoutParams().height = ScreenUtils.getRealWidth() * 9 / 16
            binding.recyclerView.visibility = View.VISIBLE
            binding.includeCourseInfo.getRoot().setVisibility(View.VISIBLE)
            binding.llCourseVideoInfo.visibility = View.VISIBLE
            if (hasPartVideos) {
                binding.recyclerView.visibility = View.VISIBLE
            }
        }
        // The playback start time is reset on every fullscreen toggle.
        startTime = System.currentTimeMillis()
    }

    private fun onScrollChanged(
        view: NestedScrollView?,
        x: Int,
        y: Int,
        oldX: Int,
        oldY: Int,
    ) {
        // The player frame counts as on screen if any part of it overlaps the display height. For
        // example, with top -300 and height 600, the bottom is 300, so playback resumes. With top
        // -700, the bottom is -100, so playback pauses.
        val container = binding.flNativePlayer
        val location = IntArray(2)
        container.getLocationOnScreen(location)
        val topY = location[1]
        val bottomY = topY + container.getHeight()
        val screenHeight = ScreenUtils.getDisplayHeight(this)

        // 判断视频容器是否在屏幕内
        val inScreen = (bottomY > 0 && topY < screenHeight)
        if (inScreen) {
            // 回到屏幕内继续播放
            purePlayerController.playOrResume()
        } else {
            // 离开屏幕则暂停
            purePlayerController.pausePlayback()
        }
    }

    private fun onBackClick(v: View?) {
        // 禁用按钮一段时间，防止重复触发
        ViewUtils.disableViewDelayed(v, 500)
        onBackPressed()
    }

    private fun onBuyClick(v: View?) {
        // trackBuyClick runs first and refreshes isBought and isOwned from courseData, so the
        // branch below uses current values.
        trackBuyClick()
        // This case means a different course is already bought. The user only gets a notice dialog
        // and no purchase page.
        if (!isOwned && isBought) {
            DialogFactory2.showDialog(
                currentActivity, null, null,
                "提示", "你已购买其他课程，请先完成当前学习", "我知道了", null
            )
        } else {
            // When config enables the login dialog, the purchase page opens only after LoginUtil
            // calls back.
            if (ConfigAccessor.instance.isLoginDialogEnabled) {
                LoginUtil.checkLogin(currentActivity, object : LoginUtil.LoginResultListener {
                    override fun onLogin() {
                        LoginHelper.setLoginListener(this)
                    }

                    // The page opens whatever resultCode is. If the user is logged in, the mobile
                    // number is added to the buy URL as a query parameter.
                    override fun onLoginResult(resultCode: Int) {
                        NavigationUtils.openWebViewForResult(
                            currentActivity,
                            if (!AccountUtils.isLogin()) courseData.buy_url
                            else StringUtils.appendQueryPrefix(
                                courseData.buy_url, "mobile=" + AccountUtils.getMobile()
                            ),
                            300
                        )
                    }

                    // Cancelling login opens nothing.
                    override fun onLoginCancel() {
                    }
                }
                )
            } else {
                NavigationUtils.openWebViewForResult(
                    currentActivity,
                    if (!AccountUtils.isLogin()) courseData.buy_url
                    else StringUtils.appendQueryPrefix(
                        courseData.buy_url, "mobile=" + AccountUtils.getMobile()
                    ),
                    300
                )
            }
        }
    }

    /**
     * The from-page name comes from the second element of PageTracker's previous-page pair. It is
     * an empty string when there is no earlier page or no record.
     */
    val fromPage: String
        // 补充 f_page，来源于最近一条页面记录
        get() {
            val prev = PageTracker.getInstance().getPreviousPage()
            val record = if (prev != null) prev.second else null
            return if (record != null) record.pageName.toString() else ""
        }

    fun trackBuyClick() {
        val m: MutableMap<String?, Any?> = HashMapReplaceNull<String?, Any?>()
        m.put("event_id", "e_taiji_app_course_ck")
        m.put("p_page", this.pageName)
        m.put("f_page", this.fromPage)
        m.put("p_courseid", courseData.id)
        if (!TextUtils.isEmpty(pageTitle)) {
            m.put("p_stitle", pageTitle)
        }
        // Bought state is recomputed here from the stored courseData.
        isBought = TextUtils.equals("1", courseData.is_buy)
        isOwned = TextUtils.equals(courseData.id, courseData.owned_course_id)
        // p_type is "1" when this course is bought, "2" when another course is bought, and "0"
        // otherwise. For example, is_buy "1" with id "A" and owned_course_id "B" gives "2".
        if (isBought && isOwned) {
            m.put("p_type", "1")
        } else if (!isOwned && isBought) {
            m.put("p_type", "2")
        } else {
            m.put("p_type", "0")
        }
        // p_h5id may be null when the buy URL has no h5_id parameter.
        m.put("p_h5id", parseH5Id(courseData.buy_url))

        EventReporter.sendEvent(m)
    }

    fun parseH5Id(h5: String?): String? {
        // Reads only the h5_id query parameter. For example, a query of "a=1&h5_id=42" gives "42",
        // and a URL without it gives null.
        return Uri.parse(h5).getQueryParameter("h5_id")
    }

    /**
     * Shows either the content image, when there is no video URL, or the player sized to 16:9. It
     * then fills the title, prices, student count, duration, buy button and tags.
     */
    fun bindCourse(data: CourseData) {
        if (TextUtils.isEmpty(data.videoUrl)) {
            binding.ivConentImg.setVisibility(View.VISIBLE)
            binding.includePlayer.getRoot().setVisibility(View.GONE)
            ImageLoader.load(this, UiUtils.withTagPrefix(data.content_img))
                .placeholder(R.drawable.defaut_pic).error(R.drawable.defaut_pic)
                .into(binding.ivConentImg)
        } else {
            // 播放器容器按 16:9 设置高度，高度为屏幕宽度的 9/16
            val height = ScreenUtils.getRealWidth() * 9 / 16
            binding.flNativePlayer.getLayoutParams().height = height
            binding.includePlayer.getRoot().setVisibility(View.VISIBLE)
            binding.ivConentImg.setVisibility(View.GONE)
        }
        binding.flNativePlayer.setVisibility(View.VISIBLE)
        binding.includeCourseInfo.tvCourseTitle.setText(data.title)
        // 价格显示规则
        binding.includeCourseInfo.tvPrice.text = StringUtils.formatCountShort(
            NumberTextUtils.formatNumber(
                data.price,
                false
            )
        ) + "元"
        // 原价：为空时不显示
        if (!TextUtils.isEmpty(data.origin_price)) {
            binding.includeCourseInfo.tvRealPrice.text =
                    StringUtils.formatCountShort(
                        NumberTextUtils.formatNumber(
                            data.origin_price,
                            false
                        )
                    ) + "元"
            binding.includeCourseInfo.tvRealPrice
                .setVisibility(View.VISIBLE)
        } else {
            // INVISIBLE keeps the original price's space in the layout, while the student count
            // below uses GONE.
            binding.includeCourseInfo.tvRealPrice
                .setVisibility(View.INVISIBLE)
        }

        // 报名人数显示规则
        if (!TextUtils.isEmpty(data.student_num)) {
            binding.includeCourseInfo.tvRegister.setText(
                StringUtils.formatCountShort(
                    data.student_num
                ) + "人已报名"
            )
            binding.includeCourseInfo.tvRegister
                .setVisibility(View.VISIBLE)
        } else {
            binding.includeCourseInfo.tvRegister
                .setVisibility(View.GONE)
        }
        binding.includeCourseInfo.tvTimeSpan.setText(data.time_span)
        // 底部购买按钮文案更新
        isBought = TextUtils.equals("1", data.is_buy)
        isOwned = TextUtils.equals(data.id, data.owned_course_id)
        // Only a purchase of this course switches the button to the "already bought" text. Any
        // other state shows the price as a buy label.
        if (isBought && isOwned
        ) {
            binding.tvBuyCourse.setText("已购买此课，去加老师上课")
            binding.tvBuyCourse.setTextSize(18f)
        } else {
            binding.tvBuyCourse.text = StringUtils.formatCountShort(
                NumberTextUtils.formatNumber(
                    data.price,
                    false
                )
            ) + "元购买"
        }
        // Fires only after a return from the purchase page when the course is now bought. Clearing
        // the flag stops repeated posts on later loads.
        if (isBought && needRefresh) {
            EventBus.getDefault().post(EventBuyCourse())
            needRefresh = false
        }

        // 详情区：标签列表（使用通用适配器）
        val tags = data.tags
        // An empty tag list returns early, so the tags from an earlier bind stay in the adapter.
        if (tags.isEmpty()) return
        tagAdapter.setData(tags)
    }

    /**
     * The returned source reads the courseData passed in here, as a remote, non-local video with
     * the cover URL prefixed by UiUtils.withTagPrefix. It reports a duration of 0.
     */
    fun buildPlaySource(courseData: CourseData, position: Int): VideoSourceInterface {
        // 创建DefinitionModel对象
        val definition = DefinitionModel()
        // 创建实现播放源接口的匿名对象
        return object : VideoSourceInterface {
            override fun getVideoUrl(): String {
                return courseData.videoUrl
            }

            override fun isLocal(): Boolean {
                return false
            }

            override fun getCoverUrl(): String {
                return UiUtils.withTagPrefix(courseData.videoCover)
            }

            override fun getStartPosition(): Int {
                // 直接用传入的position作为开始时间（秒）
                return position * 1000
            }

            override fun getId(): String {
                return courseData.id
            }

            override fun getDuration(): Long {
                return 0
            }
        }
    }

    fun onPlaybackStarted() {
    }

    fun onPlaybackStopped() {
    }

    fun onPlayerStart(event: PurePlayerController.PlayerEvent) {
        val op = event as PurePlayerController.PlayerEvent.StartEvent
        // Start and pause times are both set to now, and progressStart and progress to the same
        // position, so later handlers measure from this point.
        startTime = System.currentTimeMillis()
        pauseTime = System.currentTimeMillis()
        progressStart = purePlayerController.getCurrentPosition()
        progress = purePlayerController.getCurrentPosition()
        onPlaybackStarted()
    }

    fun onPlayerPause(event: PurePlayerController.PlayerEvent) {
        val op = event as PurePlayerController.PlayerEvent.PauseEvent
        // Records when playback paused and where. Back and switch events update the same fields in
        // the same way.
        val time = System.currentTimeMillis()
        pauseTime = System.currentTimeMillis()
        progress = purePlayerController.getCurrentPosition()
        onPlaybackStopped()
    }

    fun onPlayerCompletion(event: PurePlayerController.PlayerEvent) {
        val op = event as PurePlayerController.PlayerEvent.CompletionEvent
        // Completion updates progress but leaves pauseTime unchanged.
        progress = purePlayerController.getCurrentPosition()
        onPlaybackStopped()
    }

    fun onSeekStart(event: PurePlayerController.PlayerEvent) {
        val op = event as PurePlayerController.PlayerEvent.SeekStartEvent
        // Progress takes the position from the event, not from the player.
        progress = op.position
        onPlaybackStopped()
    }

    fun onSeekCompleted(event: PurePlayerController.PlayerEvent) {
        val op = event as PurePlayerController.PlayerEvent.SeekCompletionEvent
        // After a seek, both start and current progress move to the target position, so any later
        // measurement starts there.
        progressStart = op.position
        progress = op.position
        // Logs the new start position as a raw number and as a formatted duration. The Long is
        // narrowed to Int for formatting.
        AppLogger.debugWithTagAndThrowable(
            logTag,
            "playerOpSeekCompletion: -- progress_start = " + progressStart + " -- " + DurationFormatUtils.formatDuration(
                progressStart.toInt()
            )
        )
    }

    fun onPlayerBack(event: PurePlayerController.PlayerEvent) {
        val op = event as PurePlayerController.PlayerEvent.BackEvent
        val time = System.currentTimeMillis()
        pauseTime = System.currentTimeMillis()
        progress = purePlayerController.getCurrentPosition()
        onPlaybackStopped()
    }

    fun onPlayerSwitch(event: PurePlayerController.PlayerEvent) {
        val op = event as PurePlayerController.PlayerEvent.SwitchEvent
        val time = System.currentTimeMillis()
        pauseTime = System.currentTimeMillis()
        progress = purePlayerController.getCurrentPosition()
        onPlaybackStopped()
    }

    /**
     * Sends e_taiji_app_item_ck and adds only the fields that are non-empty.
     */
    fun trackVideoClick(vid: String?, position: Int, actionType: String, pageTitle: String?) {
        val m: MutableMap<String?, Any?> = HashMapReplaceNull<String?, Any?>()
        m.put("p_page", this.pageName)
        m.put("p_name", actionType) // "7"-课程页视频, "8"-分p视频
        if (!TextUtils.isEmpty(vid)) {
            m.put("p_vid", vid)
        }
        if (!TextUtils.isEmpty(course_id)) {
            m.put("p_courseid", course_id)
        }
        if (!TextUtils.isEmpty(pageTitle)) {
            m.put("p_stitle", pageTitle)
        }
        // Position -1 marks the main course video and leaves out p_pos. Other positions are
        // reported 1-based, so adapter position 2 is sent as 3.
        if (position != -1) {
            m.put("p_pos", position + 1)
        }
        EventReporter.reportEventWithParams("e_taiji_app_item_ck", m)
    }
}
