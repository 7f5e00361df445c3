package com.selrano.descarga.domain.dtos.experiments

/** One experiment and its configuration value, as the backend sends it (maps, lists, scalars). */
data class ExperimentDto(
    val key: String?,
    val value: Any?,
)
