package com.selrano.descarga.presentation.viewmodels.detailspage

import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SeriesDetailsContract
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SeriesDetailsContract.SelectedEpisode
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SeriesDetailsContract.SelectedSeason
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SeriesDetailsContract.SeriesContent

/**
 * A series' details page: the series, the season and episode selected in it, and the episode
 * last handed to the player.
 */
class SeriesDetailsViewModel :
    BaseViewModelNew<SeriesDetailsContract.Event, UiState, SeriesDetailsContract.Effect>() {

    var lastEpisodeId: String? = null
        private set

    override fun getInitialStates(): List<UiState> =
        listOf(SeriesContent.Idle, SelectedSeason.Idle, SelectedEpisode.Idle)

    override fun handleEvent(event: SeriesDetailsContract.Event) {
        when (event) {
            is SeriesDetailsContract.Event.SetSelectedSeries -> setSelectedSeries(event.series, event.selectedVideo)
            is SeriesDetailsContract.Event.SetSelectedSeason -> setState(SelectedSeason.State(event.index))
            is SeriesDetailsContract.Event.SetSelectedEpisode -> setSelectedEpisode(event.episode)
            is SeriesDetailsContract.Event.UpdateLastEpisodeId -> lastEpisodeId = event.id
        }
    }

    fun setNoSeasonError() {
        setEffect { SeriesDetailsContract.Effect.NoSeasonsError }
    }

    /**
     * The first time a series is shown, the season of the selected episode is selected, or the
     * first season when the selection is no episode of it. The first episode of the series that
     * comes as the selection becomes the selected episode (the selection after load). Later calls
     * only refresh the series.
     */
    private fun setSelectedSeries(series: VideoDto, selectedVideo: VideoDto?) {
        setState(SeriesContent.State(series))
        if (stateOf<SelectedEpisode>() is SelectedEpisode.Idle && selectedVideo?.seriesIdFromEpisode == series.id) {
            setState(SelectedEpisode.State(selectedVideo))
        }
        if (stateOf<SelectedSeason>() !is SelectedSeason.Idle) return
        val seasons = series.videoTypeData?.asVideoTypeSeriesData?.seasons.orEmpty()
        if (seasons.isEmpty()) return
        val seasonId = selectedVideo?.videoTypeData?.asVideoTypeEpisodeData?.seasonId
        val index = seasons.indexOfFirst { it.id != null && it.id == seasonId }
        setState(SelectedSeason.State(if (index >= 0) index else 0))
    }

    private fun setSelectedEpisode(episode: VideoDto) {
        val selected = (stateOf<SelectedEpisode>() as? SelectedEpisode.State)?.selectedEpisode
        if (selected != null && selected.id == episode.id) {
            setEffect { SeriesDetailsContract.Effect.ReselectEpisode }
        } else {
            setState(SelectedEpisode.State(episode))
        }
    }

    private inline fun <reified S : UiState> stateOf(): UiState? =
        stateFlows.firstOrNull { it.value is S }?.value
}
