/*
 * Wires a SearchViewModel for Koin from four search-related use cases and a feature gate helper,
 * all looked up in the scope passed to invoke. The object is a plain function value with Koin's
 * scope-plus-parameters definition shape, so it can be registered directly as a definition.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.RecommendedVideosUseCase
import com.selrano.descarga.domain.usecases.SearchUseCase
import com.selrano.descarga.domain.usecases.SearchVideosUseCase
import com.selrano.descarga.domain.usecases.SuggestedSearchUseCase
import com.selrano.descarga.domain.utils.feature_gate.FeatureHelperDelegate
import com.selrano.descarga.presentation.viewmodels.search.SearchViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchViewModelDefinition : (Scope, ParametersHolder) -> SearchViewModel {
    /**
     * The five arguments are positional and must stay in the order of SearchViewModel's
     * constructor parameters.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        SearchViewModel(
            scope.get<SearchUseCase>(),
            scope.get<SearchVideosUseCase>(),
            scope.get<RecommendedVideosUseCase>(),
            scope.get<SuggestedSearchUseCase>(),
            scope.get<FeatureHelperDelegate>()
        )
}
