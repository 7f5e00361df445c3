/*
 * Builds an ActiveHeroPageUseCase from the Koin scope; its invoke operator takes the same scope
 * and parameters a Koin definition lambda receives.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.repositories.HeroTrackerRepository
import com.selrano.descarga.domain.usecases.ActiveHeroPageUseCase
import com.selrano.descarga.domain.usecases.NavigationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActiveHeroPageUseCaseFactory {
    operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ActiveHeroPageUseCase {
        // Arguments are passed by position, so their order must match the use case constructor:
        // the repository first, the navigation use case second.
        return ActiveHeroPageUseCase(
            scope.get<HeroTrackerRepository>(),
            scope.get<NavigationUseCase>()
        )
    }
}
