/*
 * Maps one EPG channel entity to its DTO by delegating to EpgCategoriesEntityMapper's channel
 * mapping.
 */
package com.selrano.descarga.data.mappers

import com.selrano.descarga.data.entities.channels.EpgChannelEntity
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.mapper.Mapper

class ChannelEntityMapper : Mapper<EpgChannelEntity, EpgChannelDto> {
    private val channelMapper = EpgCategoriesEntityMapper()
    override fun map(value: EpgChannelEntity): EpgChannelDto {
        // A null result yields a default EpgChannelDto().
        return channelMapper.mapEpgChannel(value) ?: EpgChannelDto()
    }
}
