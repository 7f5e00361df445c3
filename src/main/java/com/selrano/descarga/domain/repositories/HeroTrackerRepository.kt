/*
 * HeroTrackerRepository declares no members; ActiveHeroPageUseCase takes it as a dependency.
 */
package com.selrano.descarga.domain.repositories

interface HeroTrackerRepository
