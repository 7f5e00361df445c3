package com.selrano.descarga.presentation

import com.selrano.descarga.presentation.models.video.VideoFormat

/**
 * The IMA DAI sample streams (Google's public test streams) the ExoPlayer path plays while it is
 * forced from the developer tools: a DASH VOD stream (content source and video id) and a DASH live
 * stream (asset key). Only for development and testing while the feature ramps up.
 */
object TemporaryImaSdkHelper {

    /** One DAI stream request: VOD streams have a content source and video id, live an asset key. */
    data class ImaSdkStream(
        val videoFormat: VideoFormat,
        val contentSourceId: String? = null,
        val videoId: String? = null,
        val assetKey: String? = null
    )

    val dashVodWithPreroll = ImaSdkStream(VideoFormat.DASH, contentSourceId = "2559737", videoId = "tos-dash")

    val dashLiveStream = ImaSdkStream(VideoFormat.DASH, assetKey = "PSzZMzAkSXCmlJOWDmRj8Q")
}
