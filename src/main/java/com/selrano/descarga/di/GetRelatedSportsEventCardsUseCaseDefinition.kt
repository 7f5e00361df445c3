/*
 * Constructs a GetRelatedSportsEventCardsUseCase from two scope-resolved dependencies; the
 * ParametersHolder is discarded, so values passed at injection time have no effect.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.GetRelatedSportsEventCardsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val GetRelatedSportsEventCardsUseCaseDefinition: Function2<Scope, ParametersHolder, GetRelatedSportsEventCardsUseCase> = {
        scope: Scope, _: ParametersHolder ->
    GetRelatedSportsEventCardsUseCase(scope.get(), scope.get())
}
