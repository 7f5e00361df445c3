/*
 * Asks for the profile's current episode of each series id in one call, with a tracking section,
 * and returns the repository's flow unchanged.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.continue_watching.ProfileCurrentEpisodeBySeriesIdDto
import com.selrano.descarga.domain.repositories.ContinueWatchingRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class GetCurrentEpisodeBySeriesIdUseCase(
    private val repository: ContinueWatchingRepository,
) : FlowUseCase<GetCurrentEpisodeBySeriesIdUseCase.Params, ProfileCurrentEpisodeBySeriesIdDto>(Dispatchers.IO) {
    /**
     * seriesIds is passed as given; duplicates or an empty list are not filtered here.
     */
    data class Params(val seriesIds: List<String>, val trackingSection: TrackingSectionInput)


    override fun buildRequest(params: GetCurrentEpisodeBySeriesIdUseCase.Params?): Flow<Resource<ProfileCurrentEpisodeBySeriesIdDto>> {
        /**
         * Null params fall back to getDefaultParamError(); the repository flow itself is non-null.
         */
        return params?.run { repository.getCurrentEpisodeBySeriesIds(seriesIds, trackingSection) } ?: getDefaultParamError()
    }
}
