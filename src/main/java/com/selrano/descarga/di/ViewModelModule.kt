/*
 * Registers the view model definitions for Koin. Koin runs a definition only when a screen asks
 * for a view model that its store does not already hold.
 */
package com.selrano.descarga.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Every view model of the app, once, and the bundle of use cases the VOD view model takes. */
val viewModelModule = module {
    // Each definition object is already a (Scope, ParametersHolder) function, so it is passed to
    // viewModel as it is.
    viewModel(definition = ConfigViewModelDefinition)
    viewModel(definition = ExperimentalGatesViewModelDefinition)
    viewModel(definition = UserViewModelDefinition)
    viewModel(definition = PreloadViewModelDefinition)
    viewModel(definition = NavigationViewModelDefinition)
    viewModel(definition = MainScreenViewModelDefinition)
    viewModel(definition = DeepLinkViewModelDefinition)
    viewModel(definition = ToolsViewModelDefinition)
    viewModel(definition = EpgViewModelDefinition)
    viewModel(definition = ChannelsViewModelDefinition)
    viewModel(definition = IzziViewModelDefinition)
    viewModel(definition = UiConfigViewModelDefinition)
    viewModel(definition = SearchViewModelDefinition)
    viewModel(definition = LivePlusViewModelDefinition)
    viewModel(definition = VideoViewModelDefinition)
    viewModel(definition = SeriesDetailsViewModelDefinition)
    viewModel(definition = SportsEventViewModelDefinition)
    viewModel(definition = SubscriptionViewModelDefinition)
    viewModel(definition = AsyncCarouselsViewModelDefinition)
    viewModel(definition = ContinueWatchingViewModelDefinition)
    viewModel(definition = HeroViewModelDefinition)
    viewModel(definition = VideoPlayerViewModelDefinition)
    viewModel(definition = PermutiveViewModelDefinition)
    // This uses factory rather than viewModel because the bundle is not a view model, so each get
    // builds a new one outside any ViewModelStore.
    factory(definition = VodViewModelDependenciesFactory)
}
