/*
 * Holds the profile's continue-watching data in memory and answers resume questions from it.
 * Loading the row fills the node list, publishes the row's videos as a state, then fetches each
 * video's watch status into a map. A series resolves to the episode to resume through a map filled
 * from details screens or a current-episode lookup. If neither has it, an episode of that series
 * found in the row is used. A progress update saves the position locally and passes it to the
 * update use case. Once a play session has an id, the update also continues that session.
 */
package com.selrano.descarga.presentation.viewmodels.continue_watching

import androidx.lifecycle.viewModelScope
import com.selrano.descarga.domain.dtos.SubscriptionType
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.continue_watching.ContinueWatchingNodeDto
import com.selrano.descarga.domain.dtos.continue_watching.ProfileMediaStatusByIdItemDto
import com.selrano.descarga.domain.dtos.continue_watching.VideoPlaySessionDto
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.repositories.UserPreferences
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.ContinuePlaySessionUseCase
import com.selrano.descarga.domain.usecases.GetContinueWatchingCarouselUseCase
import com.selrano.descarga.domain.usecases.GetContinueWatchingEpisodesUseCase
import com.selrano.descarga.domain.usecases.GetContinueWatchingExtrasUseCase
import com.selrano.descarga.domain.usecases.GetContinueWatchingUseCase
import com.selrano.descarga.domain.usecases.GetCurrentEpisodeBySeriesIdUseCase
import com.selrano.descarga.domain.usecases.GetProfileMediaStatusByIdUseCase
import com.selrano.descarga.domain.usecases.GetSeriesUseCase
import com.selrano.descarga.domain.usecases.LoadMoreContinueWatchingCarouselUseCase
import com.selrano.descarga.domain.usecases.RemoveAllFromContinueWatchingUseCase
import com.selrano.descarga.domain.usecases.RemoveContentFromContinueWatchingByIdUseCase
import com.selrano.descarga.domain.usecases.RemoveContinueWatchingUseCase
import com.selrano.descarga.domain.usecases.StartPlaySessionUseCase
import com.selrano.descarga.domain.usecases.UpdateContinueWatchingUseCase
import com.selrano.descarga.domain.usecases.UpdateSeriesUseCase
import com.selrano.descarga.domain.usecases.UploadContinueWatchingUseCase
import com.selrano.descarga.domain.utils.feature_gate.FeatureHelperDelegate
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.viewmodels.continue_watching.states.ContinueWatchingScreenContract
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The profile's continue watching: the row of started videos, where to resume the selected video
 * or series, and the play session that reports playback.
 */
class ContinueWatchingViewModel(
    private val updateContinueWatchingUseCase: UpdateContinueWatchingUseCase,
    private val updateSeriesUseCase: UpdateSeriesUseCase,
    private val getSeriesUseCase: GetSeriesUseCase,
    private val getContinueWatchingUseCase: GetContinueWatchingUseCase,
    private val getContinueWatchingEpisodesUseCase: GetContinueWatchingEpisodesUseCase,
    private val getContinueWatchingExtrasUseCase: GetContinueWatchingExtrasUseCase,
    private val removeContinueWatchingUseCase: RemoveContinueWatchingUseCase,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val userPreferences: UserPreferences,
    private val continuePlaySessionUseCase: ContinuePlaySessionUseCase,
    private val startPlaySessionUseCase: StartPlaySessionUseCase,
    private val removeAllFromContinueWatchingUseCase: RemoveAllFromContinueWatchingUseCase,
    private val featureHelperDelegate: FeatureHelperDelegate,
    private val getContinueWatchingCarouselUseCase: GetContinueWatchingCarouselUseCase,
    private val getCurrentEpisodeBySeriesIdUseCase: GetCurrentEpisodeBySeriesIdUseCase,
    private val getProfileMediaStatusByIdUseCase: GetProfileMediaStatusByIdUseCase,
    private val removeContentFromContinueWatchingByIdUseCase: RemoveContentFromContinueWatchingByIdUseCase,
    private val uploadContinueWatchingUseCase: UploadContinueWatchingUseCase,
    private val loadMoreContinueWatchingCarouselUseCase: LoadMoreContinueWatchingCarouselUseCase
) : BaseViewModelNew<ContinueWatchingScreenContract.Event, UiState, ContinueWatchingScreenContract.Effect>(),
    VideoProgressDelegate {

    /** The page's continue-watching carousel. */
    data class CarouselMetadata(val carouselId: String, val title: String) {
        /**
         * Alias of carouselId; loadCurrentEpisode reads it for its tracking input.
         */
        val id: String
            get() = carouselId
    }

    // Set only through setCarouselMetadata. Until then, current-episode lookups send a null
    // carousel id.
    private var metadata: CarouselMetadata? = null
    // Nodes of the last successful row load. The list is replaced whole on each load and filtered
    // by removeFromContinueWatching. Membership, video and percentage lookups all read it.
    private var continueWatchingNodes: List<ContinueWatchingNodeDto> = emptyList()
    /** Watch status by media id. */
    private val mediaStatus = mutableMapOf<String, ProfileMediaStatusByIdItemDto>()
    /** Resume positions (seconds) the screens saved, by media id. */
    private val savedPositions = mutableMapOf<String, Long>()
    /** The episode to resume, by series id. */
    private val seriesEpisodes = mutableMapOf<String, VideoDto>()
    // Set by selectVideo. While it is null, videoProgress is 0 and updatePlaySession sends
    // nothing.
    private var selectedVideo: VideoDto? = null
    // Null until startPlaySession succeeds, and while it is null every session update is dropped.
    // Each successful continue replaces it with the returned id.
    private var playSessionId: String? = null

    val carouselMetadata: CarouselMetadata?
        get() = metadata

    // Call this before a current-episode lookup if that lookup should carry the carousel id.
    fun setCarouselMetadata(carouselMetadata: CarouselMetadata) {
        metadata = carouselMetadata
    }

    /** Where the selected video resumes, in seconds; 0 when it was not started. */
    val videoProgress: Long
        get() = selectedVideo?.id?.let { id -> savedPositions[id] ?: mediaStatus[id]?.currentPosition?.toLong() } ?: 0L

    override fun getInitialStates(): List<UiState> = listOf(
        ContinueWatchingScreenContract.ContinueWatchingState.Idle,
        ContinueWatchingScreenContract.CWEpisodesState.Idle
    )

    // A null series id is ignored. Episodes without an id are dropped before their status is
    // requested.
    override fun handleEvent(event: ContinueWatchingScreenContract.Event) {
        when (event) {
            is ContinueWatchingScreenContract.Event.LoadContinueWatching ->
                loadContinueWatching(event.numberOfVideos, event.trackingSectionInput)
            is ContinueWatchingScreenContract.Event.LoadContinueWatchingEpisodes ->
                event.seriesId?.let { loadCurrentEpisode(it) }
            is ContinueWatchingScreenContract.Event.LoadEpisodesCWProgress ->
                loadEpisodesProgress(event.episodes.mapNotNull { it.id })
            is ContinueWatchingScreenContract.Event.StartPlaySession -> startPlaySession()
            is ContinueWatchingScreenContract.Event.UpdateEpisodePlaySession -> updatePlaySession(event.nextEpisodeId)
        }
    }

    /** A series is selected through the episode the profile resumes in it. */
    fun selectVideo(video: VideoDto?) {
        // The video's id is first tried as a series id. Example: selecting series s1, whose resume
        // episode e3 is stored in seriesEpisodes, stores e3, so videoProgress then looks up e3.
        // Any other video, or null, is stored as given.
        selectedVideo = getVideoFromSeries(video?.id) ?: video
    }

    // True only when the last loaded row holds a node whose video has this id.
    fun isInContinueWatching(videoId: String?): Boolean =
        videoId != null && continueWatchingNodes.any { it.video?.id == videoId }

    // A series counts as in the row when a resume episode is stored for it, or when any episode in
    // the row names it as its series.
    fun isSeriesInContinueWatching(seriesId: String?): Boolean =
        seriesId != null && (seriesEpisodes.containsKey(seriesId) || episodeOfSeries(seriesId) != null)

    // Returns the first matching node's video. With a null id, a node without a video id can
    // match.
    fun getVideo(videoId: String?): VideoDto? =
        continueWatchingNodes.firstOrNull { it.video?.id == videoId }?.video

    // The stored resume episode wins over one found in the row.
    fun getVideoFromSeries(seriesId: String?): VideoDto? =
        seriesId?.let { seriesEpisodes[it] ?: episodeOfSeries(it) }

    /** Keeps the episode a series' details name as current, to resume it at [mediaProgress] seconds. */
    fun saveSeriesForContinueWatching(series: VideoDto, mediaProgress: Int) {
        // Stores nothing when the series, its current episode or that episode has no id. The
        // position is keyed by the episode id, because videoProgress looks it up for the selected
        // episode.
        val seriesId = series.id ?: return
        val episode = series.videoTypeData?.asVideoTypeSeriesData?.profileCurrentEpisode ?: return
        val episodeId = episode.id ?: return
        seriesEpisodes[seriesId] = episode
        savedPositions[episodeId] = mediaProgress.toLong()
    }

    /**
     * Drops [videoId] from the row and forgets where it stopped, so it plays from the start;
     * [publishRow] also republishes the row without it.
     */
    fun removeFromContinueWatching(videoId: String, publishRow: Boolean) {
        // Clears the node and both position sources, so videoProgress and
        // getVideoProgressPercentage both fall back to 0 for this id.
        continueWatchingNodes = continueWatchingNodes.filterNot { it.video?.id == videoId }
        mediaStatus.remove(videoId)
        savedPositions.remove(videoId)
        // Finds the row's current value among the published state flows. Only a Success row is
        // rewritten; an Idle, Loading or Error row is left alone even when publishRow is true.
        val row = stateFlows.firstOrNull { it.value is ContinueWatchingScreenContract.ContinueWatchingState }?.value
        if (publishRow && row is ContinueWatchingScreenContract.ContinueWatchingState.Success) {
            setState(row.copy(data = row.data.filterNot { it.id == videoId }))
        }
    }

    // The row's percentage wins, then the watch-status map, then 0. Example: a video missing from
    // the row but with a status of 40 returns 40.
    override fun getVideoProgressPercentage(videoId: String?): Int =
        continueWatchingNodes.firstOrNull { it.video?.id == videoId }?.progressPercentage
            ?: videoId?.let { mediaStatus[it]?.progressPercentage }
            ?: 0

    // Matches only nodes whose video is an episode of this series.
    private fun episodeOfSeries(seriesId: String): VideoDto? = continueWatchingNodes.firstOrNull {
        it.video?.videoTypeData?.asVideoTypeEpisodeData?.seriesId == seriesId
    }?.video

    // With continue watching switched off, an empty row is published at once and no request is
    // made.
    private fun loadContinueWatching(numberOfVideos: Int, trackingSectionInput: TrackingSectionInput) {
        viewModelScope.launch {
            if (!featureHelperDelegate.isContinueWatchingEnabled()) {
                setState(ContinueWatchingScreenContract.ContinueWatchingState.Success(emptyList(), PageInfoDto()))
                return@launch
            }
            // Positions kept on the device while offline go up first, so the row lists them.
            if (userPreferences.isContinueWatchingSyncPending) {
                // collect() with no action runs the upload to completion before the row is
                // requested.
                uploadContinueWatchingUseCase.execute(Unit).collect()
            }
            getContinueWatchingCarouselUseCase.execute(
                GetContinueWatchingCarouselUseCase.Params(numberOfVideos, trackingSectionInput)
            ).collect { resource ->
                when (resource) {
                    is Resource.Loading -> setState(ContinueWatchingScreenContract.ContinueWatchingState.Loading)
                    is Resource.Success -> {
                        // All nodes are kept, even those with a null video, but only the ones with
                        // a video reach the state.
                        continueWatchingNodes = resource.data.edges.map { it.node }
                        setState(
                            ContinueWatchingScreenContract.ContinueWatchingState.Success(
                                continueWatchingNodes.mapNotNull { it.video },
                                resource.data.pageInfo
                            )
                        )
                        // This runs inside the collector, so statuses arrive only after the row is
                        // published; until then, percentages come from the nodes alone.
                        loadMediaStatus(continueWatchingNodes.mapNotNull { it.video?.id })
                    }
                    is Resource.Error -> {
                        // An error is both stored as the row's state and raised once as an effect.
                        Timber.d("ContinueWatchingViewModel loadContinueWatching failed: ${resource.exception.message}")
                        setState(ContinueWatchingScreenContract.ContinueWatchingState.Error(resource.exception.message))
                        setEffect { ContinueWatchingScreenContract.Effect.LoadContinueWatchingError(resource.exception.message) }
                    }
                    is Resource.Empty -> setState(
                        ContinueWatchingScreenContract.ContinueWatchingState.Success(emptyList(), PageInfoDto())
                    )
                }
            }
        }
    }

    // No request is made for an empty id list. Only a success is used, and each status overwrites
    // any older entry for its media id.
    private suspend fun loadMediaStatus(ids: List<String>) {
        if (ids.isEmpty()) return
        getProfileMediaStatusByIdUseCase.execute(ids).collect { resource ->
            if (resource is Resource.Success) {
                resource.data.profileMediaStatusByIds.forEach { mediaStatus[it.mediaId] = it }
            }
        }
    }

    // Unlike loadMediaStatus, this sends the request even for an empty list. It publishes the
    // received statuses as the episodes state as well as merging them into the map.
    private fun loadEpisodesProgress(episodeIds: List<String>) {
        viewModelScope.launch {
            getProfileMediaStatusByIdUseCase.execute(episodeIds).collect { resource ->
                if (resource is Resource.Success) {
                    val statuses = resource.data.profileMediaStatusByIds
                    statuses.forEach { mediaStatus[it.mediaId] = it }
                    setState(ContinueWatchingScreenContract.CWEpisodesState.Success(statuses))
                }
            }
        }
    }

    // Stores each returned episode under its series id, so a later selectVideo for that series
    // resolves to it. A failure leaves the map unchanged.
    private fun loadCurrentEpisode(seriesId: String) {
        viewModelScope.launch {
            getCurrentEpisodeBySeriesIdUseCase.execute(
                GetCurrentEpisodeBySeriesIdUseCase.Params(listOf(seriesId), TrackingSectionInput(carouselId = metadata?.id))
            ).collect { resource ->
                if (resource is Resource.Success) {
                    resource.data.profileCurrentEpisodeBySeriesIds.forEach { seriesEpisodes[it.seriesId] = it.video }
                }
            }
        }
    }

    // The subscription type is read when the event is handled: a subscriber starts an SVOD
    // session, anyone else an AVOD one. A failed start leaves playSessionId unchanged.
    private fun startPlaySession() {
        val type = if (userPreferences.isUserSubscriber) SubscriptionType.SVOD else SubscriptionType.AVOD
        viewModelScope.launch {
            startPlaySessionUseCase.execute(type).collect { resource ->
                when (resource) {
                    is Resource.Success -> playSessionId = resource.data.sessionId
                    is Resource.Error -> setEffect { ContinueWatchingScreenContract.Effect.PlaySessionError(resource.exception.message) }
                    else -> Unit
                }
            }
        }
    }

    /** Tells the play session which episode follows the one playing. */
    private fun updatePlaySession(nextEpisodeId: String?) {
        // Sends nothing without a selected video that has an id. The duration comes from the
        // watch-status map and is 0 when that status is not loaded.
        val video = selectedVideo ?: return
        val mediaId = video.id ?: return
        continuePlaySession(
            VideoPlaySessionDto(
                mediaId = mediaId,
                currentPosition = videoProgress,
                duration = mediaStatus[mediaId]?.duration?.toLong() ?: 0L,
                seriesMediaId = video.videoTypeData?.asVideoTypeEpisodeData?.seriesId,
                nextEpisodeMediaId = nextEpisodeId
            )
        )
    }

    /**
     * Keeps where the video playing has reached ([VideoPlaySessionDto.currentPosition]): it
     * resumes there, it is saved for continue watching (sent with the next load of the row) and
     * reported to the play session.
     */
    fun updateVideoProgress(session: VideoPlaySessionDto) {
        // Stored first, so videoProgress returns the new position before the update request
        // completes.
        savedPositions[session.mediaId] = session.currentPosition
        viewModelScope.launch {
            // The update's results are collected but never inspected.
            updateContinueWatchingUseCase.execute(session).collect()
        }
        continuePlaySession(session)
    }

    private fun continuePlaySession(session: VideoPlaySessionDto) {
        // Updates are dropped until a session id exists. Each call launches its own coroutine, so
        // the last response to succeed sets the id.
        val sessionId = playSessionId ?: return
        viewModelScope.launch {
            continuePlaySessionUseCase.execute(ContinuePlaySessionUseCase.Params(sessionId, session)).collect { resource ->
                when (resource) {
                    is Resource.Success -> playSessionId = resource.data.sessionId
                    is Resource.Error -> setEffect { ContinueWatchingScreenContract.Effect.PlaySessionError(resource.exception.message) }
                    else -> Unit
                }
            }
        }
    }
}
