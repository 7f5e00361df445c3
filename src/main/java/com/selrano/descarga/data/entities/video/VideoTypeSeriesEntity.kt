package com.selrano.descarga.data.entities.video

import com.selrano.descarga.data.entities.series.SeasonEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.domain.dtos.SeriesTypeDto

/**
 * Counts default to 0 and the sub-type to UNKNOWN; profileCurrentEpisode is the episode the
 * profile should resume, and series the series video itself when the API sends it.
 */
data class VideoTypeSeriesEntity(
    val seasons: List<SeasonEntity> = emptyList(),
    val seasonsCount: Int = 0,
    val episodesCount: Int = 0,
    val hasReverseOrder: Boolean = false,
    val seriesSubType: SeriesTypeDto = SeriesTypeDto.UNKNOWN,
    val profileCurrentEpisode: VideoEntity? = null,
    val series: VideoEntity? = null
)
