/*
 * Fetches a sports event by id and the related event cards as Resource flows, each through
 * NetworkBoundResourceNoRealmCaching with the payload returned unchanged.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.SportsRemoteDataSource
import com.selrano.descarga.data.remote.utils.NetworkBoundResourceNoRealmCaching
import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.dtos.uipage.ContentSportsEventNodeDto
import com.selrano.descarga.domain.repositories.SportsRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SportsDataRepository(
    private val remoteDataSource: SportsRemoteDataSource,
) : SportsRepository {
    /**
     * id is passed as given; a Success response yields exactly one Success state after Loading.
     */
    override fun getSportsEventById(id: String): Flow<Resource<SportsEventDto>> =
        object : NetworkBoundResourceNoRealmCaching<SportsEventDto, SportsEventDto>() {
            override fun loadFromDB(requestType: SportsEventDto?): Flow<SportsEventDto> = flowOf(requestType!!)
            override suspend fun createCall() = remoteDataSource.getSportsEventById(id)
        }.asFlow()

    /**
     * The result is a plain list: a null Success payload throws at !!, while an empty list passes
     * through as a Success with no items. first is forwarded unchanged to the data source.
     */
    override fun getRelatedSportsEventCards(sportsEventId: String, first: Int): Flow<Resource<List<ContentSportsEventNodeDto>>> =
        object : NetworkBoundResourceNoRealmCaching<List<ContentSportsEventNodeDto>, List<ContentSportsEventNodeDto>>() {
            override fun loadFromDB(requestType: List<ContentSportsEventNodeDto>?): Flow<List<ContentSportsEventNodeDto>> = flowOf(requestType!!)
            override suspend fun createCall() = remoteDataSource.getRelatedSportsEventCards(sportsEventId, first)
        }.asFlow()
}
