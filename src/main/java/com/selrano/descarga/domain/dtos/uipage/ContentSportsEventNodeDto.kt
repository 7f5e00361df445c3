package com.selrano.descarga.domain.dtos.uipage

import com.google.gson.JsonObject
import com.selrano.descarga.domain.dtos.SportsEventDto

/**
 * A sports event card; tournamentJar is the tournament's logo.
 */
data class ContentSportsEventNodeDto(
    val id: String? = null,
    val event: SportsEventDto? = null,
    val tournamentJar: ImageDto? = null,
    val awayTeamImage: ImageDto? = null,
    val localTeamImage: ImageDto? = null,
    val tournamentSplashBackground: ImageDto? = null,
    val tournamentCardBackground: ImageDto? = null,
    val compositeLink: String? = null,
    val clickTrackingJson: JsonObject = JsonObject()
)
