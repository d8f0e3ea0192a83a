/*
 * Fragment that plays one video. newInstance stores a cover picture and a video URL in the
 * arguments bundle. Once the view exists, setupPlayer reads them back and hands them to the
 * playerView in fragment_media_player_video.
 */
package com.syvazo.daydance.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvazo.basic.utils.binding.FragmentBindingDelegate
import com.syvazo.daydance.R
import com.syvazo.daydance.databinding.FragmentMediaPlayerVideoBinding
import com.ixdatia.datasdk.model.PlayUrl

class MediaPlayerVideoFragment : BaseFragment() {
    private val binding: FragmentMediaPlayerVideoBinding by FragmentBindingDelegate(
        FragmentMediaPlayerVideoBinding::class.java
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_media_player_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPlayer()
    }

    private fun setupPlayer() {
        // These values come from newInstance, which accepts nulls; a fragment created without
        // arguments also yields null for both.
        val pic = arguments?.getString(KEY_PIC)
        val url = arguments?.getString(KEY_VIDEO_URL)
        // The URL is wrapped in a single PlayUrl and passed as a one-element list, and a null url
        // is stored as it is.
        val playUrl = PlayUrl()
        playUrl.url = url
        binding.playerView.addVideoUrl(listOf(playUrl))
        // The cover is shown only when a picture string was supplied.
        pic?.let {
            binding.playerView.showCover(pic)
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initData() {
    }

    companion object {
        private const val KEY_VIDEO_URL = "key_video_url"
        private const val KEY_PIC = "key_pic"

        fun newInstance(pic: String?, videoUrl: String?): MediaPlayerVideoFragment {
            val fragment = MediaPlayerVideoFragment()
            val args = Bundle().apply {
                putString(KEY_PIC, pic)
                putString(KEY_VIDEO_URL, videoUrl)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
