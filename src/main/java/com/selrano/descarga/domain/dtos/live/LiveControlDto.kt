package com.selrano.descarga.domain.dtos.live

import com.selrano.descarga.domain.dtos.common.TextPartDto

/**
 * The live email-capture document: whether it is on, for which channel, and its copy; and the
 * Live+ games' playback overrides, when the document carries them.
 */
data class LiveControlDto(
    val enabled: Boolean = false,
    val channelId: String? = null,
    val copy: LiveControlCopyDto? = null,
    val playbackModeOverrideDto: PlaybackModeOverrideDto? = null,
)

/** The email-capture form's copy, each list in the order it is shown. */
data class LiveControlCopyDto(
    val formHeader: List<TextPartDto> = emptyList(),
    val formLead: List<TextPartDto> = emptyList(),
    val formOptInLabel: List<TextPartDto> = emptyList(),
    val formEmailPlaceholder: String = "",
    val formSubmitCta: String = "",
    val formCancelCta: String = "",
)
