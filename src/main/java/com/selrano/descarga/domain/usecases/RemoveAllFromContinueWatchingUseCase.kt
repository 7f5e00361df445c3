/*
 * Use case that clears every continue-watching entry through the repository, runs on
 * Dispatchers.IO and yields the repository's Boolean result.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.repositories.ContinueWatchingRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class RemoveAllFromContinueWatchingUseCase(
    private val repository: ContinueWatchingRepository,
) : FlowUseCase<Unit, Boolean>(Dispatchers.IO) {
    /**
     * The params are not read; every request calls removeAllContinueWatching().
     */
    override fun buildRequest(params: Unit?): Flow<Resource<Boolean>> =
        repository.removeAllContinueWatching()
}
