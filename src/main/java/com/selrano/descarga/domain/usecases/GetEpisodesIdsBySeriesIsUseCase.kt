/*
 * Asks VideosRepository for the episode ids of one series, delivered as a single VideoDto inside a
 * Flow of Resource. Params holds the series id and two counts, which buildRequest forwards in the
 * same order. A null params skips the repository and returns getDefaultParamError().
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.repositories.VideosRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetEpisodesIdsBySeriesIsUseCase(
    private val repository: VideosRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetEpisodesIdsBySeriesIsUseCase.Params, VideoDto>(dispatcher) {

    /**
     * Neither count is checked here; zero or negative values go to the repository as given.
     */
    data class Params(
        val seriesId: String,
        val seasonsFirst: Int,
        val episodesFirst: Int
    )

    override fun buildRequest(params: GetEpisodesIdsBySeriesIsUseCase.Params?): Flow<Resource<VideoDto>> {
        return params?.run { repository.getEpisodesIdsBySeriesId(seriesId, seasonsFirst, episodesFirst) } ?: getDefaultParamError()
    }
}
