package com.selrano.descarga.domain.dtos.video

import com.selrano.descarga.domain.dtos.SeriesTypeDto
import com.selrano.descarga.domain.dtos.series.SeasonDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto

/**
 * profileCurrentEpisode is never null: an empty VideoDto stands for "no episode to resume".
 */
data class VideoTypeSeriesDto(
    val seasons: List<SeasonDto> = emptyList(),
    val seasonsCount: Int = 0,
    val episodesCount: Int = 0,
    val hasReverseOrder: Boolean = false,
    val seriesSubType: SeriesTypeDto = SeriesTypeDto.UNKNOWN,
    val profileCurrentEpisode: VideoDto = VideoDto(),
    val series: VideoDto? = null
)
