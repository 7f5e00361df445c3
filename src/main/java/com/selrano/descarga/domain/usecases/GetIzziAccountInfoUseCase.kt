package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.repositories.IzziRepository

/** No first-commit caller uses a member of it yet. */
class GetIzziAccountInfoUseCase(
    private val izziRepository: IzziRepository,
)
