package com.selrano.descarga.data.remote.responses.live

// Bodies of CapiBootstrapServices: the live-event email-capture copy and the live take-over.

data class TextResponse(val text: String? = null)

data class LiveControlCopyResponse(
    val formHeader: List<TextResponse>? = null,
    val formLead: List<TextResponse>? = null,
    val formOptInLabel: List<TextResponse>? = null,
    val formEmailPlaceholder: String? = null,
    val formSubmitCta: String? = null,
    val formCancelCta: String? = null,
)

data class LiveControlResponse(
    val enabled: Boolean = false,
    val channelId: String? = null,
    val copy: LiveControlCopyResponse? = null,
)

data class TakeOverResponse(
    val enabled: Boolean = false,
    val urlPath: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
)
