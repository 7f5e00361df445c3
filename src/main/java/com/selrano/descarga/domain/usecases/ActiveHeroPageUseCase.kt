package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.repositories.HeroTrackerRepository

/**
 * A new instance per injection. None of its users calls a member of it.
 */
class ActiveHeroPageUseCase(
    private val heroTrackerRepository: HeroTrackerRepository,
    private val navigationUseCase: NavigationUseCase,
)
