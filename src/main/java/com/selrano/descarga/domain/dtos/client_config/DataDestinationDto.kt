/*
 * A named data destination and whether it is enabled.
 */
package com.selrano.descarga.domain.dtos.client_config

data class DataDestinationDto(
    val name: String,
    val enabled: Boolean,
)
