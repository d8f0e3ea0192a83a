package com.ixdatia.datasdk.model

//推流参数
data class PushParam(
        val video_resolution: Int = 540,
        val video_bitrate_low: Int = 300,
        val video_bitrate_max: Int = 1000,
        val video_fps: Int = 15,
        val audio_bitrate: Int = 48,
        val audio_channel: Int = 2,
        val audio_sample_rate: Int = 44100
)
