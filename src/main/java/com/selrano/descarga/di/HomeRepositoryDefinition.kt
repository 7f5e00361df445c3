/*
 * Binds HomeRepository to a HomeDataRepository built from six scope lookups, three of them
 * selected by string qualifier.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.repositories.HomeDataRepository
import com.selrano.descarga.domain.repositories.HomeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Each qualifier string must match its named definition exactly, because a mismatch surfaces only
 * when Koin resolves this binding.
 */
internal val HomeRepositoryDefinition: Function2<Scope, ParametersHolder, HomeRepository> = {
        scope: Scope, _: ParametersHolder ->
    HomeDataRepository(scope.get(), scope.get(), scope.get(named("PageEntityMapper")), scope.get(named("LiveCarouselDataMapper")), scope.get(), scope.get(named("ContentsCarouselMapper")))
}
