/*
 * Bundles eight use cases into one immutable value. As a data class, it gets generated equals,
 * hashCode, toString, copy and componentN functions built from these properties.
 */
package com.selrano.descarga.presentation.models

import com.selrano.descarga.domain.usecases.GetRefreshTokenStateUseCase
import com.selrano.descarga.domain.usecases.LoadInitialScreenUseCase
import com.selrano.descarga.domain.usecases.LoadLiveVideoCarouselPageUseCase
import com.selrano.descarga.domain.usecases.LoadLiveVideoCarouselUseCase
import com.selrano.descarga.domain.usecases.LoadNextPageForScreenUseCase
import com.selrano.descarga.domain.usecases.LoadVideoCardPageUseCase
import com.selrano.descarga.domain.usecases.SubscriptionUseCase
import com.selrano.descarga.domain.usecases.SyncSportEventsUseCase

/**
 * All eight properties are non-null vals with no defaults, so every use case must be supplied at
 * construction, and copy() is how one is swapped while the others are kept.
 */
data class VodViewModelDependencies (
    val initialScreenUseCase: LoadInitialScreenUseCase,
    val loadVideoCardPageUseCase: LoadVideoCardPageUseCase,
    val loadLiveVideoCarouselUseCase: LoadLiveVideoCarouselUseCase,
    val loadNextPageForScreenUseCase: LoadNextPageForScreenUseCase,
    val loadLiveVideoCarouselPageUseCase: LoadLiveVideoCarouselPageUseCase,
    val syncSportEventsUseCase: SyncSportEventsUseCase,
    val subscriptionUseCase: SubscriptionUseCase,
    val refreshTokenState: GetRefreshTokenStateUseCase
)
