/*
 * Builds the ChannelsRepository for Koin. The object is itself a function of (Scope,
 * ParametersHolder), so it can be handed to a definition as its factory lambda. Each call pulls
 * the remote channel source and three named mappers from the scope and wires them into a
 * ChannelsDataRepository. The parameters holder is never read.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.datasources.ChannelsRemoteDataSource
import com.selrano.descarga.data.repositories.ChannelsDataRepository
import com.selrano.descarga.data.entities.channels.EpgCategoriesEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryChannelBindingEntity
import com.selrano.descarga.data.entities.channels.EpgChannelEntity
import com.selrano.descarga.domain.dtos.channels.EpgCategoriesDto
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelBindingDto
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.ChannelsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ChannelsRepositoryDefinition : (Scope, ParametersHolder) -> ChannelsRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ChannelsRepository {
        val remoteDataSource: ChannelsRemoteDataSource = scope.get()
        // The string qualifier must match the name the mapper was registered under. A mismatch
        // makes scope.get throw when the definition runs, not at compile time.
        val channelEntityToChannelMapper: Mapper<EpgChannelEntity, EpgChannelDto> = scope.get(named("ChannelEntityMapper"))
        val epgCategoryChannelBindingEntityToEpgCategoryChannelBindingMapper: Mapper<EpgCategoryChannelBindingEntity, EpgCategoryChannelBindingDto> =
            scope.get(named("EpgCategoryChannelBindingEntityMapper"))
        val epgCategoriesEntityToEpgCategoriesMapper: Mapper<EpgCategoriesEntity, EpgCategoriesDto> = scope.get(named("EpgCategoriesEntityMapper"))
        // Argument order matters: the constructor takes the source, then the channel, binding and
        // category mappers.
        return ChannelsDataRepository(
            remoteDataSource,
            channelEntityToChannelMapper,
            epgCategoryChannelBindingEntityToEpgCategoryChannelBindingMapper,
            epgCategoriesEntityToEpgCategoriesMapper
        )
    }

}
