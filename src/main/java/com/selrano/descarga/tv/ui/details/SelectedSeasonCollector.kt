package com.selrano.descarga.tv.ui.details

import com.selrano.descarga.presentation.viewmodels.detailspage.states.SeriesDetailsContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the season picked in the season menu from the series content held at that moment. It
 * ignores Idle, and does nothing while no series content is set.
 */
internal class SelectedSeasonCollector(
    private val detailsFragment: DetailsScreenFragment
) : FlowCollector<SeriesDetailsContract.SelectedSeason> {
    override suspend fun emit(value: SeriesDetailsContract.SelectedSeason) {
        if (value is SeriesDetailsContract.SelectedSeason.State) {
            val seriesContent = detailsFragment.seriesDetailsViewModel.stateFlows.firstOrNull {
                it.value is SeriesDetailsContract.SeriesContent.State
            }?.value as? SeriesDetailsContract.SeriesContent.State
            seriesContent?.seriesContent?.let { series ->
                detailsFragment.loadSeason(series, value.selectedSeason)
            }
        }
    }
}
