/*
 * Loads a title for its details page, plus the lists tied to it, into five separate states.
 * GetVideoByID goes from Loading, which may carry partial data, to Success, and each Success
 * starts the similar-videos request for that title. Extras are loaded only on their own event.
 * GetSeasonByID stores a season's first page of episodes and, when the series it belongs to is the
 * one shown, rewrites that series with the new season and shows it again. A next page goes into
 * SeasonEpisodesNextPageState and replaces the episode list.
 */
package com.selrano.descarga.presentation.viewmodels.detailspage

import androidx.lifecycle.viewModelScope
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.series.SeasonDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.GetExtraVideosUseCase
import com.selrano.descarga.domain.usecases.GetSeasonByIdUseCase
import com.selrano.descarga.domain.usecases.GetSimilarVideosUseCase
import com.selrano.descarga.domain.usecases.GetVideoByIdUseCase
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract.ExtraVideosState
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract.SeasonEpisodesNextPageState
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract.SeasonEpisodesState
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract.SimilarVideosState
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract.VideoScreenState
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The details page's video: the title itself, its extras and similar titles and, for a series,
 * its seasons' episodes page by page.
 */
class VideoViewModel(
    private val videoByIdUseCase: GetVideoByIdUseCase,
    private val extraVideosUseCase: GetExtraVideosUseCase,
    private val seasonByIdUseCase: GetSeasonByIdUseCase,
    private val similarVideosUseCase: GetSimilarVideosUseCase,
) : BaseViewModelNew<VideoContract.Event, UiState, VideoContract.Effect>() {

    /**
     * All five states start Idle and are replaced one type at a time, so each list can load or
     * fail on its own.
     */
    override fun getInitialStates(): List<UiState> =
        listOf(
            VideoScreenState.Idle,
            ExtraVideosState.Idle,
            SeasonEpisodesState.Idle,
            SeasonEpisodesNextPageState.Idle,
            SimilarVideosState.Idle,
        )

    override fun handleEvent(event: VideoContract.Event) {
        when (event) {
            is VideoContract.Event.GetVideoByID -> getVideoById(event)
            is VideoContract.Event.GetExtraVideos -> getExtraVideos(event)
            is VideoContract.Event.GetSeasonByID -> getSeasonById(event)
            is VideoContract.Event.GetSeasonEpisodesNextPage -> getSeasonEpisodesNextPage(event)
        }
    }

    /**
     * Reads the current VideoScreenState and takes its data from Success or from Loading. A season
     * that arrives while the title is still loading with cached data is therefore merged into that
     * data and shown as Success.
     */
    private fun currentVideo(): VideoDto? =
        when (val state = stateFlows.firstOrNull { it.value is VideoScreenState }?.value) {
            is VideoScreenState.Loading -> state.data
            is VideoScreenState.Success -> state.data
            else -> null
        }

    private fun getVideoById(event: VideoContract.Event.GetVideoByID) {
        viewModelScope.launch {
            // onStart emits a Loading with no data, so the screen shows Loading(null) straight
            // away. Loading results from the use case may then carry partial data.
            videoByIdUseCase.execute(GetVideoByIdUseCase.Params(event.videoId, event.trackingInput))
                .onStart { emit(Resource.Loading()) }
                .collect {
                    when (it) {
                        is Resource.Loading -> setState(VideoScreenState.Loading(it.data))
                        is Resource.Success -> {
                            // autoplay is taken from the event, so it holds only for the load that
                            // asked for it.
                            setState(VideoScreenState.Success(it.data, event.autoplay))
                            // If the DTO has no id, the requested id is used. Each Success starts
                            // another similar-videos request, so a flow that emits Success twice
                            // asks twice.
                            getSimilarVideos(it.data.id ?: event.videoId, event.trackingInput)
                        }
                        is Resource.Error -> {
                            Timber.d("GetVideoByID Error")
                            setEffect { VideoContract.Effect.VideoError(it.exception.message, it.errorCode) }
                        }
                        is Resource.Empty -> Unit
                    }
                }
        }
    }

    private fun getSimilarVideos(videoId: String, tracking: TrackingSectionInput) {
        viewModelScope.launch {
            // Set before collecting, with the default empty list, so placeholders show while the
            // request starts.
            setState(SimilarVideosState.Loading(videoId))
            similarVideosUseCase.execute(GetSimilarVideosUseCase.Params(videoId, SIMILAR_VIDEOS_TO_REQUEST, tracking))
                .collect {
                    // An error becomes Success with an empty list and raises no effect: the
                    // placeholders go away and the row ends up empty.
                    when (it) {
                        is Resource.Loading -> setState(SimilarVideosState.Loading(videoId, it.data ?: emptyList()))
                        is Resource.Success -> setState(SimilarVideosState.Success(videoId, it.data))
                        is Resource.Error -> setState(SimilarVideosState.Success(videoId, emptyList()))
                        is Resource.Empty -> Unit
                    }
                }
        }
    }

    private fun getExtraVideos(event: VideoContract.Event.GetExtraVideos) {
        viewModelScope.launch {
            // The extras are reset to Loading on every request, which drops any list shown before.
            setState(ExtraVideosState.Loading)
            extraVideosUseCase.execute(GetExtraVideosUseCase.Params(event.videoId, event.count, event.output))
                .collect {
                    when (it) {
                        is Resource.Success -> setState(ExtraVideosState.Success(it.data))
                        is Resource.Error -> {
                            // A failure is only logged and the state falls back to Idle; no error
                            // effect reaches the screen.
                            setState(ExtraVideosState.Idle)
                            Timber.d("GetExtraVideos Error ${it.exception.message}")
                        }
                        else -> Unit
                    }
                }
        }
    }

    /**
     * The season's first page of episodes goes into the series shown, so the series is shown
     * again with them.
     */
    private fun getSeasonById(event: VideoContract.Event.GetSeasonByID) {
        // Without a season id the event does nothing: no state or effect is set.
        val seasonId = event.seasonId ?: return
        viewModelScope.launch {
            // A null cursor asks for the season's first page, of EPISODES_TO_REQUEST episodes.
            seasonByIdUseCase.execute(GetSeasonByIdUseCase.Params(seasonId, EPISODES_TO_REQUEST, null, event.tracking))
                .collect {
                    when (it) {
                        is Resource.Success -> {
                            // A season with null episodes yields an empty list, not a missing
                            // state.
                            val episodes = it.data.episodes.orEmpty()
                            setState(SeasonEpisodesState.Success(episodes))
                            // The series is rewritten only when the video shown has the same id as
                            // event.seriesId. A season that arrives after the page moved to
                            // another title updates the episode list but not the title. Example:
                            // the screen shows series "A" and the event names "B", so only
                            // SeasonEpisodesState changes.
                            currentVideo()?.takeIf { series -> series.id == event.seriesId }?.let { series ->
                                setState(VideoScreenState.Success(withSeason(series, it.data), event.autoPlay))
                            }
                        }
                        is Resource.Error ->
                            setEffect { VideoContract.Effect.VideoError(it.exception.message, it.errorCode) }
                        else -> Unit
                    }
                }
        }
    }

    private fun getSeasonEpisodesNextPage(event: VideoContract.Event.GetSeasonEpisodesNextPage) {
        viewModelScope.launch {
            // endCursor marks where the previous page ended; the page size is the same 20 as the
            // first page.
            seasonByIdUseCase.execute(
                GetSeasonByIdUseCase.Params(event.seasonId, EPISODES_TO_REQUEST, event.endCursor, event.tracking)
            ).collect {
                when (it) {
                    is Resource.Success -> {
                        // The full SeasonDto, page info included, goes out with the tracking
                        // urlPath so the screen can ask for the page after it.
                        setState(SeasonEpisodesNextPageState.Success(it.data, event.tracking.urlPath))
                        // The list is replaced with this page's episodes, not appended. Unlike the
                        // first page, this page is not merged into the series shown.
                        setState(SeasonEpisodesState.Success(it.data.episodes.orEmpty()))
                    }
                    is Resource.Error ->
                        setEffect { VideoContract.Effect.VideoError(it.exception.message, it.errorCode) }
                    else -> Unit
                }
            }
        }
    }

    /** The series with [season]'s episodes and page info in place of the ones it had. */
    private fun withSeason(series: VideoDto, season: SeasonDto): VideoDto {
        // A video with no series data is returned as it is.
        val seriesData = series.videoTypeData?.asVideoTypeSeriesData ?: return series
        // Seasons are matched by id. If none matches, the list is unchanged. If the loaded
        // season's id is null, every season with a null id is replaced.
        val seasons = seriesData.seasons.map { if (it.id == season.id) season else it }
        // copy builds new objects at each level instead of changing the shown series in place.
        // series.videoTypeData is known to be non-null here because its series data was just read.
        return series.copy(
            videoTypeData = series.videoTypeData.copy(
                asVideoTypeSeriesData = seriesData.copy(seasons = seasons)
            )
        )
    }

    private companion object {
        /**
         * Page size for both the first and the following pages of a season.
         */
        const val EPISODES_TO_REQUEST = 20
        /**
         * The similar-titles request asks for 15 videos.
         */
        const val SIMILAR_VIDEOS_TO_REQUEST = 15
    }
}
