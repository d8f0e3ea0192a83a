/*
 * Hosts a MediaPlayerVideoFragment in fl_content, using ids passed as Intent extras, and reports
 * how long the screen stayed in the foreground. Callers start it through newInstance and may
 * register a PlayTimeListener in the companion beforehand. onResume records the epoch second and
 * onStop reports the seconds since then. The listener lives in the companion, so it outlives any
 * single activity and stays until it is replaced or clearSimplePlayerCallBack runs.
 */
package com.syvazo.daydance.activity

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import com.syvazo.daydance.R
import com.syvazo.daydance.app.BaseActivity
import com.syvazo.daydance.fragment.MediaPlayerVideoFragment
import java.time.Instant

class SimplePlayerVideoActivity : BaseActivity() {

    override fun getPageName(): String {
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_player)
        setStatusBlackColor()
        setSwipeEnable(false)
        addPlayerFragment()
    }

    private fun addPlayerFragment() {
        val videoId = intent.getStringExtra("")
        // This is null when newInstance got an empty or null videoUrl, because that extra is only
        // added when it has text.
        val videoUrl = intent.getStringExtra("video_url")
        val mediaPlayerFragment =
            MediaPlayerVideoFragment.newInstance(videoId, videoUrl)
        // replace swaps out whatever fragment is already in fl_content, including when onCreate
        // runs again after recreation.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, mediaPlayerFragment).commit()
    }

    val audioFocusListener = AudioManager.OnAudioFocusChangeListener { _: Int ->
        // 忽略音频焦点变化
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, videoUrl: String?, url: String?) {
            val starter = Intent(context, SimplePlayerVideoActivity::class.java)
            if (!TextUtils.isEmpty(videoUrl)) starter.putExtra("video_url", videoUrl)
            // Unlike "video_url", this extra is put unconditionally and may carry null.
            starter.putExtra("", url)
            context.startActivity(starter)
        }

        /**
         * A single static slot shared by all instances. The caller that sets it is expected to
         * clear it.
         */
        private var simplePlayerCallBack: PlayTimeListener? = null

        @JvmStatic
        fun setSimplePlayerCallBack(simplePlayerCallBack: PlayTimeListener?) {
            Companion.simplePlayerCallBack = simplePlayerCallBack
        }

        @JvmStatic
        fun clearSimplePlayerCallBack() {
            simplePlayerCallBack = null
        }

        const val TAG = "MediaPlayerVideoActivity"
    }

    interface PlayTimeListener {
        fun onElapsed(seconds: Long)
    }

    var currentTimeInSeconds: Long = 0

    override fun onResume() {
        super.onResume()
        // Each resume resets the start. For example, resumed at second 100 and stopped at 160
        // reports 60, so each pause and resume cycle reports only its own stretch.
        currentTimeInSeconds = Instant.now().epochSecond
    }

    override fun onStop() {
        super.onStop()
        val timePastInSeconds = Instant.now().epochSecond - currentTimeInSeconds
        simplePlayerCallBack?.onElapsed(timePastInSeconds)
    }

}
