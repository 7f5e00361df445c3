/*
 * Fetches one sports event by id, and the related event cards for an event with a count, each as a
 * flow of API responses.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.dtos.uipage.ContentSportsEventNodeDto
import kotlinx.coroutines.flow.Flow

interface SportsRemoteDataSource {
    fun getSportsEventById(id: String): Flow<ApiResponse<SportsEventDto>>
    fun getRelatedSportsEventCards(sportsEventId: String, first: Int): Flow<ApiResponse<List<ContentSportsEventNodeDto>>>
}
