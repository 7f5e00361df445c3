package com.selrano.descarga.tv.ui.details

import com.selrano.descarga.presentation.viewmodels.detailspage.states.SeriesDetailsContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Draws the series once its content is set, then loads the season selected at that moment (the
 * first one when none is selected yet). It ignores Idle and a null series.
 */
internal class SeriesContentCollector(
    private val detailsFragment: DetailsScreenFragment
) : FlowCollector<SeriesDetailsContract.SeriesContent> {
    override suspend fun emit(value: SeriesDetailsContract.SeriesContent) {
        if (value is SeriesDetailsContract.SeriesContent.State) {
            value.seriesContent?.let { series ->
                detailsFragment.apply {
                    seriesVideoDto = series
                    loadDetailsFromVideoDto(series)
                    val selectedSeason = seriesDetailsViewModel.stateFlows.firstOrNull {
                        it.value is SeriesDetailsContract.SelectedSeason
                    }?.value as? SeriesDetailsContract.SelectedSeason.State
                    loadSeason(series, selectedSeason?.selectedSeason ?: 0)
                }
            }
        }
    }
}
