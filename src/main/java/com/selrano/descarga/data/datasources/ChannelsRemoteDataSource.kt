/*
 * Fetches EPG categories, category-to-channel bindings and single channels as Flows of
 * ApiResponse. The bindings and channel calls also take a TrackingSectionInput and a
 * bustLocalCache flag, which the category call lacks.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.entities.channels.EpgCategoriesEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryChannelBindingEntity
import com.selrano.descarga.data.entities.channels.EpgChannelEntity
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import kotlinx.coroutines.flow.Flow

interface ChannelsRemoteDataSource {
    fun getEpgCategories(merged: Boolean? = true): Flow<ApiResponse<EpgCategoriesEntity>>
    /**
     * merged has a default but comes before bustLocalCache, which has none. A caller who wants the
     * default for merged must therefore pass bustLocalCache by name.
     */
    fun getEpgCategoryChannelBindings(
        count: Int,
        trackingSectionInput: TrackingSectionInput,
        merged: Boolean? = true,
        bustLocalCache: Boolean
    ): Flow<ApiResponse<EpgCategoryChannelBindingEntity>>
    fun getChannelById(
        id: String,
        minCount: Int,
        hours: Int,
        trackingSectionInput: TrackingSectionInput,
        bustLocalCache: Boolean
    ): Flow<ApiResponse<EpgChannelEntity>>
}
