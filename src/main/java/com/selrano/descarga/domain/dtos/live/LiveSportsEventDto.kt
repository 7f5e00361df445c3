package com.selrano.descarga.domain.dtos.live

import com.selrano.descarga.domain.dtos.TournamentDto

/**
 * A Live+ sports event: its id and name, the tournament it belongs to and how it is played.
 */
data class LiveSportsEventDto(
    var id: String? = null,
    var name: String? = null,
    var playbackData: LivePlaybackDataDto? = null,
    var tournament: TournamentDto? = null
)
