package com.selrano.descarga.domain.dtos.live

/** The live take-over: a page shown in place of the start page between two dates. */
data class TakeOverDto(
    val enabled: Boolean = false,
    val urlPath: String = "",
    val startDate: String? = null,
    val endDate: String? = null,
)
