/*
 * Copies the client config response into a ClientConfigDto holding the version status and the list
 * of data destinations.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.queries.ClientConfigQuery
import com.selrano.descarga.domain.dtos.VersionStatusType
import com.selrano.descarga.domain.dtos.client_config.ClientConfigDto
import com.selrano.descarga.domain.dtos.client_config.DataDestinationDto
import com.selrano.descarga.domain.dtos.client_config.VersionRequirementDto
import com.selrano.descarga.domain.mapper.Mapper

class ClientConfigResponseMapper : Mapper<ClientConfigQuery.Data, ClientConfigDto> {
    override fun map(value: ClientConfigQuery.Data): ClientConfigDto {
        val config = value.clientConfig
        // The version status is matched to VersionStatusType by enum name. A status with no
        // constant of the same name becomes UNKNOWN rather than causing a failure.
        return ClientConfigDto(
            versionRequirement = VersionRequirementDto(
                versionStatus = VersionStatusType.values()
                    .find { it.name == config.versionRequirement.versionStatus.name }
                    ?: VersionStatusType.UNKNOWN
            ),
            dataDestinations = config.dataDestinations.map {
                // Destinations keep the response's order, with name and enabled copied as given.
                DataDestinationDto(name = it.name, enabled = it.enabled)
            },
        )
    }
}
