package com.selrano.descarga.domain.dtos.live

/**
 * Per-game playback overrides of Live+: each game, by its event id, plays in [LiveGameOverrideDto.mode]
 * from [LiveGameOverrideDto.link].
 */
data class PlaybackModeOverrideDto(
    val listGames: List<LiveGameOverrideDto> = emptyList()
)

data class LiveGameOverrideDto(
    val id: String? = null,
    val mode: PlaybackModeDto? = null,
    val link: String? = null
)

/** The names match the player's LivePlusOverrideMode, which is looked up by name. */
enum class PlaybackModeDto {
    DEFAULT
}
