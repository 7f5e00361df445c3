/*
 * The experiments list; both the list and its entries may be null.
 */
package com.selrano.descarga.domain.dtos.experiments

data class ExperimentsConfigDto(
    val keys: List<ExperimentDto?>?,
)
