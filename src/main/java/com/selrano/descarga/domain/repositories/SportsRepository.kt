/*
 * Loads a sports event by id, and a list of related event cards for an event, sized by first.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.dtos.uipage.ContentSportsEventNodeDto
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow

interface SportsRepository {
    fun getSportsEventById(id: String): Flow<Resource<SportsEventDto>>
    fun getRelatedSportsEventCards(sportsEventId: String, first: Int): Flow<Resource<List<ContentSportsEventNodeDto>>>
}
