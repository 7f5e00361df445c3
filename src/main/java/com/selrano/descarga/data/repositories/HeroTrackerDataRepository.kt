/*
 * Implements HeroTrackerRepository over a HeroTrackerLocalDataSource and a CoroutineDispatcher
 * supplied through the constructor.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.HeroTrackerLocalDataSource
import com.selrano.descarga.domain.repositories.HeroTrackerRepository
import kotlinx.coroutines.CoroutineDispatcher

class HeroTrackerDataRepository(
    private val localDataSource: HeroTrackerLocalDataSource,
    private val dispatcher: CoroutineDispatcher,
) : HeroTrackerRepository
