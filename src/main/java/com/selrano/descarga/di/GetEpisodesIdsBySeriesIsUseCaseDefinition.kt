/*
 * Creates a GetEpisodesIdsBySeriesIsUseCase from two scope lookups, each typed by its constructor
 * slot; Koin throws if either type lacks a definition.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.GetEpisodesIdsBySeriesIsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val GetEpisodesIdsBySeriesIsUseCaseDefinition: Function2<Scope, ParametersHolder, GetEpisodesIdsBySeriesIsUseCase> = {
        scope: Scope, _: ParametersHolder ->
    GetEpisodesIdsBySeriesIsUseCase(scope.get(), scope.get())
}
