/*
 * Holds one sports event entry of a UI page, with its images and click tracking data.
 */
package com.selrano.descarga.data.entities.uipage

import com.google.gson.JsonObject
import com.selrano.descarga.domain.dtos.SportsEventDto

/**
 * Only clickTrackingJson has no default, so every construction must supply it.
 */
data class ContentSportsEventNodeEntity(
    val id: String? = null,
    val event: SportsEventDto? = null,
    val tournamentLogo: ImageEntity? = null,
    val awayTeamImage: ImageEntity? = null,
    val localTeamImage: ImageEntity? = null,
    val tournamentCardBackground: ImageEntity? = null,
    val tournamentSplashBackground: ImageEntity? = null,
    val compositeImageLink: String? = null,
    val clickTrackingJson: JsonObject,
)
