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
}
