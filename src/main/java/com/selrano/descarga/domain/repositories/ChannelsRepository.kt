/*
 * Reads the EPG: its categories, the bindings of categories to channels, and one channel by id,
 * each emitted as a flow of Resource states. Both calls taking merged accept null for it, and the
 * two channel calls also take a TrackingSectionInput and a bustLocalCache flag.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.channels.EpgCategoriesDto
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelBindingDto
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow

interface ChannelsRepository {
    fun getEpgCategories(merged: Boolean?): Flow<Resource<EpgCategoriesDto>>

    fun getEpgCategoryChannelBindings(
        count: Int,
        trackingSectionInput: TrackingSectionInput,
        merged: Boolean?,
        bustLocalCache: Boolean
    ): Flow<Resource<EpgCategoryChannelBindingDto>>

    fun getChannelById(
        id: String,
        minCount: Int,
        hours: Int,
        trackingSectionInput: TrackingSectionInput,
        bustLocalCache: Boolean
    ): Flow<Resource<EpgChannelDto>>
}
