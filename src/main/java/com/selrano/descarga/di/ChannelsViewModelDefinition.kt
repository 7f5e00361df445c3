package com.selrano.descarga.di

import com.selrano.descarga.presentation.viewmodels.channels.ChannelsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for ChannelsViewModel, which needs nothing from the graph.
 */
internal object ChannelsViewModelDefinition : (Scope, ParametersHolder) -> ChannelsViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder) = ChannelsViewModel()
}
