package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.repositories.LivePlusRepository

/** No first-commit caller uses a member of it yet. */
class GetLiveTakeOverUseCase(
    private val repository: LivePlusRepository,
)
