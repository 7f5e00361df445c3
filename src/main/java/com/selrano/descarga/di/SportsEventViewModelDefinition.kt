/*
 * Creates the sports-event detail view model for Koin from two use cases taken from the graph.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.GetRelatedSportsEventCardsUseCase
import com.selrano.descarga.domain.usecases.GetSportsEventByIdUseCase
import com.selrano.descarga.presentation.viewmodels.detailspage.SportsEventViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for SportsEventViewModel.
 */
internal object SportsEventViewModelDefinition : (Scope, ParametersHolder) -> SportsEventViewModel {
    /**
     * Each call builds a new view model; the holder's parameters are never read, so values passed
     * at injection do not reach it.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        SportsEventViewModel(
            scope.get<GetSportsEventByIdUseCase>(),
            scope.get<GetRelatedSportsEventCardsUseCase>()
        )
}
