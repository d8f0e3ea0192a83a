/*
 * Wraps a DeviceChooserFragment that casts a video to another device, managing it inside a host
 * BaseActivity together with an inflated control panel view. createProjectionFragment or
 * startProjection creates the fragment on first use, places it in R.id.rl_projection_search and
 * gives it the panel's rl_projection_control_panel view. Later calls show the existing fragment or
 * switch its source. The class registers itself as the fragment's ProjectionListener, so the
 * fragment can call showProjectionView, hideProjectionView, setProjecting and onScreenSizeClick.
 * Playback position flows back through onPositionUpdated and progressCallback, and handleBackPress
 * routes back presses to projectionCallback.
 */
package com.syvazo.basic.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.syvazo.daydance.R
import com.syvazo.daydance.app.BaseActivity
import projection.DeviceChooserFragment
import callback.ProjectionCallback
import listener.ProjectionListener

/**
 * 统一的投屏控制面板
 * 负责创建、管理投屏Fragment和控制面板
 */
class ProjectionControlPanel(
    val activity: BaseActivity
) : ProjectionListener {

    private var projectionFragment: DeviceChooserFragment? = null
    private var controlPanelView: View? = null
    private var panelVisible = false

    // 回调
    private var projectionCallback: ProjectionCallback? = null
    /**
     * These hooks start as empty lambdas, so the invoke calls below need no null checks.
     */
    private var showControlCallback: () -> Unit = {}
    private var showFragmentCallback: () -> Unit = {}
    private var onPositionUpdated: (Int) -> Unit = {}
    private var onFragmentRemoved: () -> Unit = {}

    // 视频信息
    private var sessionId: String? = null
    private var videoId: String? = null
    private var pageName: String? = null
    private var fullscreen: String? = null
    private var progressCallback: ((Long, Long) -> Unit)? = null

    init {
        // Inflated with a null parent, so the view is attached nowhere. Only its
        // rl_projection_control_panel child is handed on, and showProjectionView updates its
        // device-name label.
        controlPanelView = activity.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            .let { it as LayoutInflater }.inflate(R.layout.layout_dance_player_projection_control_panel, null)
    }

    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    fun setOnProgressListener(callback: ((Long, Long) -> Unit)?) {
        this.progressCallback = callback
    }

    /**
     * 显示投屏Fragment
     */
    fun createProjectionFragment(videoUrl: String, startPosition: Int) {
        try {
            val ft = activity.supportFragmentManager.beginTransaction()

            // One fragment instance is reused: only the first call builds it, and later calls show
            // the hidden instance. Non-http URLs are decrypted with AesCipher.decryptDefault
            // before they are passed in.
            if (projectionFragment == null) {
                projectionFragment = DeviceChooserFragment
                    .newInstance(
                        if (StringUtils.isHttpUrl(videoUrl)) videoUrl else AesCipher.decryptDefault(
                                videoUrl),
                        startPosition,
                        sessionId
                    )
                // Each value from hideSubject is multiplied by 1000 and passed, together with
                // durationSeconds, to the progress listener.
                projectionFragment?.hideSubject?.subscribe {
                    progressCallback?.invoke(
                        it * 1000L, projectionFragment!!.durationSeconds
                    )
                }
                projectionFragment?.videoId = videoId
                projectionFragment?.pageName = pageName
                projectionFragment?.fullscreen = fullscreen

                // Registered before commit, so the fragment holds this listener before it is
                // attached.
                projectionFragment!!.setProjectionListener(this)
                ft.replace(R.id.rl_projection_search, projectionFragment!!)
                    .commit()
            } else {
                ft.show(projectionFragment!!).commit()
            }

            // 把控制面板视图交给投屏Fragment
            controlPanelView?.findViewById<View>(R.id.rl_projection_control_panel)?.let { playerView ->
                projectionFragment?.initPlayerViews(playerView)
            }
            showFragmentCallback.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 切换视频源
     */
    fun startProjection(videoUrl: String, startPosition: Int) {
        // Only the first call builds the fragment with the start position; later calls reuse it
        // through changePlaySource.
        if (projectionFragment == null) {
            createProjectionFragment(videoUrl, startPosition)
        } else {
            // 已创建，直接切换
            projectionFragment?.changePlaySource(videoUrl, startPosition)
        }
    }

    /**
     * 关闭投屏
     */
    fun disconnect() {
        try {
            if (projectionFragment != null) {
                // Progress is read before showPlaybackEnded and before hideProjectionView clears
                // the fragment, because once the fragment is null the reported position falls back
                // to 0.
                val progress = projectionFragment!!.getCurrentProgress()
                projectionFragment?.showPlaybackEnded()
                onPositionUpdated.invoke(progress)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        hideProjectionView()
    }

    override fun showProjectionView() {
        try {
            if (projectionFragment != null) {
                // The fragment is hidden, not removed, so a later createProjectionFragment call
                // shows the same instance again.
                activity.supportFragmentManager.beginTransaction()
                    .hide(projectionFragment!!)
                    .commit()

                // 更新设备名称
                controlPanelView?.findViewById<TextView>(R.id.tv_projection_device_name)
                    ?.let { it.text = projectionFragment?.getCurrentDeviceName()}
            }

            // == true treats a null fragment as not casting, so that case takes the else branch
            // and reports position 0.
            if (projectionFragment?.isCastActive() == true) {
                // 已连接时隐藏面板视图并回调
                controlPanelView?.findViewById<View>(R.id.rl_projection_control_panel)?.visibility = View.INVISIBLE
                showControlCallback.invoke()
            } else {
                // 未连接，隐藏面板并回调当前进度
                hideControlPanel()
                onPositionUpdated.invoke(projectionFragment?.getCurrentProgress() ?: 0)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun setProjecting(visible: Boolean) {
        this.panelVisible = visible
    }

    override fun hideProjectionView() {
        try {
            // Removal and cleanup come before the reference is dropped, and the cast check and
            // progress read below still use the fragment, so projectionFragment must stay set
            // until after them.
            if (projectionFragment != null) {
                activity.supportFragmentManager.beginTransaction()
                    .remove(projectionFragment!!)
                    .commit()
                projectionFragment?.onDestroyCleanup()
            }

            if (projectionFragment?.isCastActive() != true) {
                val progress = projectionFragment?.getCurrentProgress() ?: 0
                onPositionUpdated.invoke(progress)
            }

            // After this, the next createProjectionFragment call builds a fresh fragment.
            projectionFragment = null
            hideControlPanel()

            onFragmentRemoved.invoke()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun bindFragment(callback: ProjectionCallback?) {
        this.projectionCallback = callback
    }

    /**
     * 隐藏控制面板
     */
    private fun hideControlPanel() {
        controlPanelView?.findViewById<View>(R.id.rl_projection_control_panel)?.visibility = View.INVISIBLE
    }

    /**
     * 是否正在显示
     */
    val isPanelVisible: Boolean
        get() = panelVisible

    fun setOnFullscreenClickListener(listener: () -> Unit) {
        this.onFullscreenClick = listener
    }
    private var onFullscreenClick: () -> Unit = {}
    override fun onScreenSizeClick() {
        onFullscreenClick.invoke()
    }

    fun handleBackPress(): Boolean {
        // Back is consumed only when setProjecting(true) was called and the fragment is visible;
        // panelVisible is not changed anywhere else.
        if (panelVisible && projectionFragment?.isVisible == true) {
            // Returning true tells the caller the press was handled here and should not go to
            // default back handling.
            projectionCallback?.onProjectionUpdate()
            return true
        }

        return false
    }
}
