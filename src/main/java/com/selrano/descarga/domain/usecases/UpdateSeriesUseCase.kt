package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.repositories.VideosRepository

/** No first-commit caller uses a member of it yet. */
class UpdateSeriesUseCase(
    private val repository: VideosRepository,
)
