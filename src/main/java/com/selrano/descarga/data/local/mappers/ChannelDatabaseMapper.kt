/*
 * Converts an EPG channel between its stored Realm form and its data-layer form, in both
 * directions. Each direction hands off to a different mapper, and a null result from either
 * becomes a default-constructed entity rather than null.
 */
package com.selrano.descarga.data.local.mappers

import com.selrano.descarga.data.entities.channels.EpgChannelEntity
import com.selrano.descarga.data.local.entities.channels.EpgChannelRealmEntity
import com.selrano.descarga.domain.mapper.Mapper

class ChannelDatabaseMapper : Mapper<EpgChannelRealmEntity, EpgChannelEntity> {
    private val mapper = EpgCategoryChannelBindingDatabaseMapper()
    private val channelsMapper = EpgCategoriesDatabaseMapper()

    /**
     * Reads the channel through the binding mapper and falls back to an empty EpgChannelEntity
     * when that helper gives null.
     */
    override fun map(value: EpgChannelRealmEntity): EpgChannelEntity {
        return mapper.mapEpgChannelWithTTL(value) ?: EpgChannelEntity()
    }

    /**
     * Reuses EpgCategoriesDatabaseMapper.reverseMapChannelWithTTL, which returns null only for a
     * null channel; that case is filled with an empty Realm entity.
     */
    override fun reverseMap(value: EpgChannelEntity): EpgChannelRealmEntity {
        return channelsMapper.reverseMapChannelWithTTL(value) ?: EpgChannelRealmEntity()
    }
}
