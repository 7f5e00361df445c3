/*
 * Creates the EpgSyncDelegate from the Koin scope. It resolves the remote and local channel
 * sources, two named mappers and a coroutine dispatcher, then passes them to
 * EpgSyncRepositoryDelegate. Like the other definitions, it is an invokable object used as the
 * factory function, and it ignores the parameters holder.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.datasources.ChannelsLocalDataSource
import com.selrano.descarga.data.datasources.ChannelsRemoteDataSource
import com.selrano.descarga.data.managers.epg.EpgSyncRepositoryDelegate
import com.selrano.descarga.data.entities.channels.EpgCategoryChannelBindingEntity
import com.selrano.descarga.data.entities.channels.EpgChannelEntity
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelBindingDto
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.EpgSyncDelegate
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object EpgSyncDelegateDefinition : (Scope, ParametersHolder) -> EpgSyncDelegate {

    override fun invoke(scope: Scope, parameters: ParametersHolder): EpgSyncDelegate {
        val remoteDataSource: ChannelsRemoteDataSource = scope.get()
        val localDataSource: ChannelsLocalDataSource = scope.get()
        // Uses the same qualifier names as ChannelsRepositoryDefinition, so both get whatever
        // mapper is registered under those names.
        val channelEntityToChannelMapper: Mapper<EpgChannelEntity, EpgChannelDto> = scope.get(named("ChannelEntityMapper"))
        val epgCategoryChannelBindingEntityToEpgCategoryChannelBindingMapper: Mapper<EpgCategoryChannelBindingEntity, EpgCategoryChannelBindingDto> =
            scope.get(named("EpgCategoryChannelBindingEntityMapper"))
        // No qualifier is given, so this resolves the dispatcher bound without a name.
        val dispatcher: CoroutineDispatcher = scope.get<CoroutineDispatcher>()
        return EpgSyncRepositoryDelegate(
            remoteDataSource,
            localDataSource,
            channelEntityToChannelMapper,
            epgCategoryChannelBindingEntityToEpgCategoryChannelBindingMapper,
            dispatcher
        )
    }

}
