/*
 * Serves EPG categories, category-to-channel bindings and single channels as Resource flows. Each
 * method wraps its remote data source call in NetworkBoundResourceNoRealmCaching and forwards its
 * arguments unchanged. The loadFromDB step reads no store: it converts the entity from the network
 * into a DTO with the injected mapper.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.ChannelsRemoteDataSource
import com.selrano.descarga.data.entities.channels.EpgCategoriesEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryChannelBindingEntity
import com.selrano.descarga.data.entities.channels.EpgChannelEntity
import com.selrano.descarga.data.remote.utils.NetworkBoundResourceNoRealmCaching
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.channels.EpgCategoriesDto
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelBindingDto
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.ChannelsRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Each of the three mappers converts one entity type to its DTO, and each is used only inside
 * loadFromDB after a Success response.
 */
class ChannelsDataRepository(
    private val remoteDataSource: ChannelsRemoteDataSource,
    private val channelEntityMapper: Mapper<EpgChannelEntity, EpgChannelDto>,
    private val epgCategoryChannelBindingEntityMapper: Mapper<EpgCategoryChannelBindingEntity, EpgCategoryChannelBindingDto>,
    private val epgCategoriesEntityMapper: Mapper<EpgCategoriesEntity, EpgCategoriesDto>,
) : ChannelsRepository {

    /**
     * merged is passed straight to the data source; a null value is forwarded as it is.
     */
    override fun getEpgCategories(merged: Boolean?): Flow<Resource<EpgCategoriesDto>> =
        object : NetworkBoundResourceNoRealmCaching<EpgCategoriesDto, EpgCategoriesEntity>() {
            // The mapper runs only for Success; a null entity throws at !! before the mapper is
            // called.
            override fun loadFromDB(requestType: EpgCategoriesEntity?): Flow<EpgCategoriesDto> =
                flowOf(epgCategoriesEntityMapper.map(requestType!!))

            override suspend fun createCall() = remoteDataSource.getEpgCategories(merged)
        }.asFlow()

    /**
     * bustLocalCache is only forwarded to the data source, since this repository holds no cache of
     * its own.
     */
    override fun getEpgCategoryChannelBindings(
        count: Int,
        trackingSectionInput: TrackingSectionInput,
        merged: Boolean?,
        bustLocalCache: Boolean
    ): Flow<Resource<EpgCategoryChannelBindingDto>> =
        object : NetworkBoundResourceNoRealmCaching<EpgCategoryChannelBindingDto, EpgCategoryChannelBindingEntity>() {
            override fun loadFromDB(requestType: EpgCategoryChannelBindingEntity?): Flow<EpgCategoryChannelBindingDto> =
                flowOf(epgCategoryChannelBindingEntityMapper.map(requestType!!))

            override suspend fun createCall() =
                remoteDataSource.getEpgCategoryChannelBindings(count, trackingSectionInput, merged, bustLocalCache)
        }.asFlow()

    /**
     * Every argument, including minCount and hours, is forwarded in order to getChannelById, with
     * no checks or defaults.
     */
    override fun getChannelById(
        id: String,
        minCount: Int,
        hours: Int,
        trackingSectionInput: TrackingSectionInput,
        bustLocalCache: Boolean
    ): Flow<Resource<EpgChannelDto>> =
        object : NetworkBoundResourceNoRealmCaching<EpgChannelDto, EpgChannelEntity>() {
            override fun loadFromDB(requestType: EpgChannelEntity?): Flow<EpgChannelDto> =
                flowOf(channelEntityMapper.map(requestType!!))

            override suspend fun createCall() =
                remoteDataSource.getChannelById(id, minCount, hours, trackingSectionInput, bustLocalCache)
        }.asFlow()
}
