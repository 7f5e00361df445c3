package com.selrano.descarga.data.entities.video

import com.selrano.descarga.domain.dtos.EpisodeType

/**
 * episodeType comes first so callers may pass it positionally; every field may be missing.
 */
data class VideoTypeEpisodeEntity(
    val episodeType: EpisodeType? = null,
    val episodeNumber: Int? = 0,
    val seasonId: String? = null,
    val seriesId: String? = null,
    val seriesTitle: String? = null,
    val playbackData: PlaybackDataEntity? = null,
    val shortCode: String? = null
)
