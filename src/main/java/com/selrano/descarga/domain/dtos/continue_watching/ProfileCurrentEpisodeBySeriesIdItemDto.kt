package com.selrano.descarga.domain.dtos.continue_watching

import com.selrano.descarga.domain.dtos.uipage.VideoDto

/**
 * The episode the profile should resume in the series seriesId.
 */
data class ProfileCurrentEpisodeBySeriesIdItemDto(
    val seriesId: String,
    val video: VideoDto
)
