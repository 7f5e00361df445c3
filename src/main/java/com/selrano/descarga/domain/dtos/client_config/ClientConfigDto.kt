/*
 * Client configuration: an optional version requirement, the data destinations and an optional
 * default url path.
 */
package com.selrano.descarga.domain.dtos.client_config

data class ClientConfigDto(
    val versionRequirement: VersionRequirementDto?,
    val dataDestinations: List<DataDestinationDto>,
    val defaultUrlPath: String? = null,
)
