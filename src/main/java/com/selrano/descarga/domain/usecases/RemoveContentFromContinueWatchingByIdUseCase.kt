package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.repositories.ContinueWatchingRepository

/** No first-commit caller uses a member of it yet. */
class RemoveContentFromContinueWatchingByIdUseCase(
    private val repository: ContinueWatchingRepository,
)
