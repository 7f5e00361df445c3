package com.selrano.descarga.domain.dtos

/** The feature gates asked for, each on or off. */
data class ExperimentalGatesDto(
    val keys: List<ExperimentalGateDto>?,
)

data class ExperimentalGateDto(
    val key: String?,
    val enabled: Boolean?,
)
