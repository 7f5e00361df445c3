/*
 * A sports team: id, name, and its images (empty when none).
 */
package com.selrano.descarga.domain.dtos

import com.selrano.descarga.domain.dtos.uipage.ImageDto

data class SportsTeamDto(
    val id: String? = null,
    val name: String? = null,
    val imageAssets: List<ImageDto> = emptyList()
)
