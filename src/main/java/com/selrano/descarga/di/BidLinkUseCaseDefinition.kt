/*
 * Builds a BidLinkUseCase for Koin by resolving both constructor arguments from the given scope,
 * ignoring any passed parameters.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.BidLinkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val BidLinkUseCaseDefinition: Function2<Scope, ParametersHolder, BidLinkUseCase> = {
        scope: Scope, _: ParametersHolder ->
    BidLinkUseCase(scope.get(), scope.get())
}
