/*
 * A tournament: id, name, images, and a nullable type that defaults to UNKNOWN.
 */
package com.selrano.descarga.domain.dtos

import com.selrano.descarga.domain.dtos.uipage.ImageDto

data class TournamentDto(
    val id: String? = null,
    val name: String? = null,
    val tournamentType: SportsTournamentType? = SportsTournamentType.UNKNOWN,
    val imageAssets: List<ImageDto> = emptyList()
)
