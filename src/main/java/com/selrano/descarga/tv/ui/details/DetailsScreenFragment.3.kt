package com.selrano.descarga.tv.ui.details

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.VideoType
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.presentation.viewmodels.continue_watching.states.ContinueWatchingScreenContract
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SeriesDetailsContract
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract
import com.selrano.descarga.tv.databinding.FragmentDetailsScreenBinding
import com.selrano.descarga.tv.ui.TvBaseFragment

class DetailsScreenFragment : TvBaseFragment<FragmentDetailsScreenBinding>() {

    private var videoSelected: VideoDto? = null
    private var lastSeasonIdx: Int = 0


    private fun initSeriesVmObservers() {
        launchAtStart {
            // The flow is chosen by its current value when this runs. If no flow holds a
            // `SelectedSeason`, nothing is collected.
            seriesDetailsViewModel.stateFlows.firstOrNull {
                it.value is SeriesDetailsContract.SelectedSeason
            }?.collect(SelectedSeasonCollector(this@DetailsScreenFragment))
        }

        launchAtStart {
            seriesDetailsViewModel.stateFlows.firstOrNull {
                it.value is SeriesDetailsContract.SeriesContent
            }?.collect(SeriesContentCollector(this@DetailsScreenFragment))
        }

        launchAtStart {
            seriesDetailsViewModel.stateFlows.firstOrNull {
                it.value is SeriesDetailsContract.SelectedEpisode
            }?.collect(SelectedEpisodeCollector(this@DetailsScreenFragment))
        }

        launchAtStart {
            seriesDetailsViewModel.effect.collect(EffectCollector(this@DetailsScreenFragment))
        }
    }

    private fun requestContinueWatching(
        continueWithFlow: (hasCwEpisodes: Boolean) -> Unit
    ) {
        // Only signed-in users who arrived through a deeplink wait for continue-watching data.
        // Everyone else proceeds at once with `false`.
        if (!isUserAnonymous() && arguments?.getBoolean("is_from_deeplink", false) ?: false) {
            // Only an `Idle` state triggers a load. Any other state, or no matching flow,
            // continues immediately with `false`, so `continueWithFlow` runs once per call on
            // either path.
            when (cwViewModel.stateFlows.firstOrNull {
                it.value is ContinueWatchingScreenContract.ContinueWatchingState
            }?.value as ContinueWatchingScreenContract.ContinueWatchingState?) {
                is ContinueWatchingScreenContract.ContinueWatchingState.Idle -> {
                    // Continue the flow once the continue-watching state changes
                    launchAtStart {
                        // The collector is launched before the load event is sent, so the
                        // resulting state change is what resumes the flow.
                        cwViewModel.stateFlows.firstOrNull {
                            it.value is ContinueWatchingScreenContract.ContinueWatchingState
                        }
                            ?.collect(RequestContinueWatchingCollector(continueWithFlow))
                    }
                    val trackingInfo = TrackingSectionInput(
                        "",
                        cwViewModel.carouselMetadata?.id.orEmpty(),
                    )
                    cwViewModel.setEvent(
                        ContinueWatchingScreenContract.Event.LoadContinueWatching(
                            pageSize = 30,
                            tracking = trackingInfo
                        )
                    )
                }

                else -> continueWithFlow(false)
            }
        } else {
            continueWithFlow(false)
        }
    }

    fun loadSeason(series: VideoDto, selectedSeasonId: Int) {
        // An out-of-range index gives null and falls back below.
        val selectedSeason = series.seasons.getOrNull(selectedSeasonId)
        if (selectedSeason != null) {
            // A fetch is sent only when the season has no episodes yet and its index differs from
            // the last one requested. Because `lastSeasonIdx` starts at 0, season 0 is not fetched
            // here until another index has been requested.
            if (!selectedSeason.hasEpisodes() && lastSeasonIdx != selectedSeasonId) {
                lastSeasonIdx = selectedSeasonId
                videoViewModel.setEvent(
                    VideoContract.Event.GetSeasonByID(
                        seriesId = series.id,
                        seasonId = selectedSeason.id,
                        autoPlay = true,
                        tracking = TrackingSectionInput(
                            detailsScreenFragmentArgs.selectedUrlPath,
                            detailsScreenFragmentArgs.selectedCarouselId
                        ),
                        isNewEpisode = true
                    )
                )
            }
        } else {
            // Fall back to the first season, or report an error when the series has none.
            if (series.hasSeasons()) {
                seriesDetailsViewModel.setEvent(
                    SeriesDetailsContract.Event.SetSelectedSeason(
                        0
                    )
                )
            } else {
                seriesDetailsViewModel.setNoSeasonError()
            }
        }
    }

    fun setVideoSelected(data: VideoDto) {
        // Only the first call picks the video. Later calls are ignored while `videoSelected` is
        // set.
        if (videoSelected == null) {
            // Order matters: a continue-watching entry wins over the series' first episode or the
            // item itself.
            val episodeToPlay =
                if (data.videoType != VideoType.SERIES && cwViewModel.isInContinueWatching(
                        data.id
                    )
                ) {
                    Timber.i("ActiveVideo = Episode or Movie loaded from CW Episodes")
                    cwViewModel.getVideo(data.id)
                } else if (data.videoType == VideoType.SERIES && cwViewModel.isSeriesInContinueWatching(
                        data.id
                    )
                ) {
                    Timber.i("ActiveVideo = Episode loaded from CW Series")
                    cwViewModel.getVideoFromSeries(data.id)
                } else if (data.videoType == VideoType.SERIES) {
                    Timber.i("ActiveVideo = Episode loaded from season of Series an not from CW ")
                    data.firstEpisode
                } else {
                    Timber.i("ActiveVideo = Episode or Movie not loaded from CW")
                    data
                }
            videoSelected = episodeToPlay
            createVideoConfig(episodeToPlay)
        }
    }

    private fun saveSeriesForContinueWatching(videoDto: VideoDto?, mediaProgress: Int) {
        videoDto?.let {
            val id = it.id
            if (id != null) {
                val isSeriesInCw = cwViewModel.isSeriesInContinueWatching(id)
                // Nothing is saved for a null DTO, a null id, a non-series item, or a series not
                // already in continue watching.
                if (isSeriesInCw && it.videoType == VideoType.SERIES) {
                    cwViewModel.saveSeriesForContinueWatching(it, mediaProgress)
                }
            }
        }
    }

}
