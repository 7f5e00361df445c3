package com.selrano.descarga.domain.usecases

/**
 * Built with no dependencies and handed to ActiveHeroPageUseCase; nothing calls a member of it.
 */
class NavigationUseCase
