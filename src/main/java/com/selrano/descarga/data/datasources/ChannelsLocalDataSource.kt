/*
 * Reads and writes stored EPG categories, category-to-channel bindings and single channels. Reads
 * return Flows that take a count argument, and writes suspend. Only the channel lookup can emit
 * null.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.entities.channels.EpgCategoriesEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryChannelBindingEntity
import com.selrano.descarga.data.entities.channels.EpgChannelEntity
import kotlinx.coroutines.flow.Flow

interface ChannelsLocalDataSource {
    fun getEpgCategories(count: Int): Flow<EpgCategoriesEntity>
    fun getEpgCategoryChannelBindings(count: Int): Flow<EpgCategoryChannelBindingEntity>
    fun getChannelById(id: String, count: Int): Flow<EpgChannelEntity?>
    suspend fun saveEpgCategories(entity: EpgCategoriesEntity)
    /**
     * Only save here that accepts a null entity.
     */
    suspend fun saveEpgCategoryChannelBindings(entity: EpgCategoryChannelBindingEntity?)
    suspend fun saveChannel(channelEntity: EpgChannelEntity)
}
