package com.selrano.descarga.data.entities.live

/** The live email-capture document: whether it is on, for which channel, and its copy. */
data class LiveControlEntity(
    val enabled: Boolean = false,
    val channelId: String? = null,
    val copy: LiveControlCopyEntity? = null,
)

/** The email-capture form's copy; each list holds the form's text runs in order. */
data class LiveControlCopyEntity(
    val formHeader: List<String> = emptyList(),
    val formLead: List<String> = emptyList(),
    val formOptInLabel: List<String> = emptyList(),
    val formEmailPlaceholder: String = "",
    val formSubmitCta: String = "",
    val formCancelCta: String = "",
)
