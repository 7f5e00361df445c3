package com.selrano.descarga.presentation.models.video

import java.io.Serializable
import java.util.Date

/**
 * One entry of a player's playlist: what to play ([mcpId] or [url]), how to show and track it,
 * and where to start ([progressPosition], seconds).
 */
data class VideoItem(
    val title: String = "",
    val videoType: VideoType = VideoType.VOD,
    val description: String = "",
    val id: String = "",
    val subtitleLanguage: String? = null,
    val mcpId: String = "",
    val streamID: String = "",
    val audioLanguages: List<String> = emptyList(),
    val subtitleLanguages: List<String> = emptyList(),
    val cuePoints: List<Long> = emptyList(),
    val url: String = "",
    val format: VideoFormat = VideoFormat.DEFAULT,
    val rating: String = "",
    val videoId: String = "",
    val episodesShortCode: String = "",
    val videoFormat: VideoFormat = VideoFormat.DEFAULT,
    val assetKey: String? = null,
    val contentSourceId: String? = null,
    val vodAdUnit: String? = null,
    val genreName: String = "",
    val trackingAnalytics: HashMap<String, String> = hashMapOf(),
    val durationMetadata: StreamMetadata = StreamMetadata(),
    var progressPosition: Long = 0,
    val seriesTitleFromEpisode: String = "",
    val seriesIdFromEpisode: String = "",
    val advertisingMetadata: AdvertisingMetadata? = null,
    val isBlocked: Boolean? = null,
    val videoContentStreamBlockReason: String? = null,
    val subscriptionPlan: String = "",
    val isExtra: Boolean = false,
    val image: String = "",
    val station: String = "",
    val tuningStartTime: Date? = null,
    val tuningEndTime: Date? = null,
    val channelName: String = "",
    val channelDescription: String = "",
    val tournamentName: String = "",
    val carouselId: String? = null,
    val carouselTitle: String? = null,
    val isSubtitleEnabled: Boolean = false
) : Serializable {

    /** The catalog id of what plays: the video's, or the channel's for a channel feed. */
    val canonicalId: String
        get() = videoId.ifEmpty { id }

    val isVOD: Boolean
        get() = videoType == VideoType.VOD

    val isVODSports: Boolean
        get() = videoType == VideoType.SPORTS_VOD

    val isEPGLive: Boolean
        get() = videoType == VideoType.EPG_LIVE

    val isAnyVOD: Boolean
        get() = isVOD || isVODSports

    /** Seconds. */
    val videoDuration: Int
        get() = durationMetadata.duration

    val channelNumber: String
        get() = station

    val analyticsNode: HashMap<String, String>
        get() = trackingAnalytics

    /** The analytics stream type: "vod" for anything on demand, "live" otherwise. */
    val videoTypeForAnalytics: String
        get() = if (isAnyVOD) Constants.VOD else Constants.LIVE

    /** Seconds: the stream's length on demand, the tuned programme's length live (0 if unknown). */
    val videoPlaybackDuration: Int
        get() = if (isAnyVOD) videoDuration else {
            val start = tuningStartTime
            val end = tuningEndTime
            if (start != null && end != null) ((end.time - start.time) / 1000).toInt() else 0
        }

    /** The playback position analytics reports: [currentProgress] on demand; a live stream has none. */
    fun getVideoPlaybackPosition(currentProgress: Int): Int = if (isAnyVOD) currentProgress else 0
}
