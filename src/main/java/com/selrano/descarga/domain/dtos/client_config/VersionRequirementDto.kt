/*
 * Holds the version status carried by the client configuration's version requirement.
 */
package com.selrano.descarga.domain.dtos.client_config

import com.selrano.descarga.domain.dtos.VersionStatusType

data class VersionRequirementDto(
    val versionStatus: VersionStatusType,
)
