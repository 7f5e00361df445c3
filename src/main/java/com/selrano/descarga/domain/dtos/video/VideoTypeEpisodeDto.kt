/*
 * Episode variant of VideoTypeDataDto: numbering, season and series ids, series title and playback
 * data; episodeNumber defaults to 0 rather than null.
 */
package com.selrano.descarga.domain.dtos.video

import com.selrano.descarga.domain.dtos.EpisodeType

data class VideoTypeEpisodeDto(
    val episodeType: EpisodeType? = null,
    val episodeNumber: Int? = 0,
    val seasonId: String? = null,
    val seriesId: String? = null,
    val seriesTitle: String? = null,
    val playbackData: PlaybackDataDto? = null,
    val shortCode: String? = null
)
