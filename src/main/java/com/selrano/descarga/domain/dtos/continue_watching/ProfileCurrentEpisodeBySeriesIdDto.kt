package com.selrano.descarga.domain.dtos.continue_watching

/**
 * The episode to resume for each series asked about; series without one are left out.
 */
data class ProfileCurrentEpisodeBySeriesIdDto(
    val profileCurrentEpisodeBySeriesIds: List<ProfileCurrentEpisodeBySeriesIdItemDto> = emptyList()
)
