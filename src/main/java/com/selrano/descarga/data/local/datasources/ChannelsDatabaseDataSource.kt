/*
 * Serves EPG categories, category-to-channel bindings and single channels from the local database.
 * The injected mappers turn stored Realm records into data-layer entities on read and convert them
 * back with reverseMap on save. Each getter returns a cold Flow whose lookup runs only when it is
 * collected, so every collection reads the database again and emits at most one value.
 */
package com.selrano.descarga.data.local.datasources

import com.selrano.descarga.data.datasources.ChannelsLocalDataSource
import com.selrano.descarga.data.entities.channels.EpgCategoriesEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryChannelBindingEntity
import com.selrano.descarga.data.entities.channels.EpgChannelEntity
import com.selrano.descarga.data.local.entities.channels.EpgCategoriesRealmEntity
import com.selrano.descarga.data.local.entities.channels.EpgCategoryChannelBindingRealmEntity
import com.selrano.descarga.data.local.entities.channels.EpgChannelRealmEntity
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.DatabaseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * The categories and the channel bindings are each stored as one object under their fixed id;
 * channels are stored one per channel id. The stored objects are whole query results, so count
 * does not narrow what is read back.
 */
class ChannelsDatabaseDataSource(
    private val channelRepository: DatabaseRepository<EpgChannelRealmEntity>,
    private val channelMapper: Mapper<EpgChannelRealmEntity, EpgChannelEntity>,
    private val epgCategoryChannelRepository: DatabaseRepository<EpgCategoryChannelBindingRealmEntity>,
    private val epgCategoryChannelBindingMapper: Mapper<EpgCategoryChannelBindingRealmEntity, EpgCategoryChannelBindingEntity>,
    private val epgCategoriesRepository: DatabaseRepository<EpgCategoriesRealmEntity>,
    private val epgCategoriesMapper: Mapper<EpgCategoriesRealmEntity, EpgCategoriesEntity>,
) : ChannelsLocalDataSource {

    /** Emits nothing when no categories are stored. */
    override fun getEpgCategories(count: Int): Flow<EpgCategoriesEntity> = flow {
        // The lookup id comes from a freshly constructed EpgCategoriesEntity, so reads match only
        // a record stored under the default id that class assigns.
        emit(epgCategoriesRepository.fetchByIdName(EpgCategoriesEntity().id, PRIMARY_KEY)?.let { epgCategoriesMapper.map(it) })
    }.mapNotNull { it }

    /** Emits nothing when no bindings are stored. */
    override fun getEpgCategoryChannelBindings(count: Int): Flow<EpgCategoryChannelBindingEntity> = flow {
        // Reads under the fixed EPG_CATEGORY_CHANNEL_BINDING_ID, so only a record saved with that
        // id is found.
        emit(
            epgCategoryChannelRepository.fetchByIdName(EPG_CATEGORY_CHANNEL_BINDING_ID, PRIMARY_KEY)
                ?.let { epgCategoryChannelBindingMapper.map(it) }
        )
    }.mapNotNull { it }

    /**
     * Unlike the two getters above, this one does not filter nulls. An unknown id emits a single
     * null, so collectors must handle null.
     */
    override fun getChannelById(id: String, count: Int): Flow<EpgChannelEntity?> = flow {
        emit(channelRepository.fetchByIdName(id, PRIMARY_KEY)?.let { channelMapper.map(it) })
    }

    override suspend fun saveEpgCategories(entity: EpgCategoriesEntity) {
        epgCategoriesRepository.update(epgCategoriesMapper.reverseMap(entity))
    }

    override suspend fun saveEpgCategoryChannelBindings(entity: EpgCategoryChannelBindingEntity?) {
        // A null entity writes nothing and leaves any stored bindings in place.
        entity?.let { epgCategoryChannelRepository.update(epgCategoryChannelBindingMapper.reverseMap(it)) }
    }

    override suspend fun saveChannel(channelEntity: EpgChannelEntity) {
        channelRepository.update(channelMapper.reverseMap(channelEntity))
    }

    companion object {
        /**
         * The field name passed with each id to fetchByIdName in every lookup here.
         */
        const val PRIMARY_KEY = "id"
        private const val EPG_CATEGORY_CHANNEL_BINDING_ID = "EpgCategoryChannelBinding"
    }
}
