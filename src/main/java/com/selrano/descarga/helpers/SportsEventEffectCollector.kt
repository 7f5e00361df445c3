package com.selrano.descarga.helpers

import com.selrano.descarga.presentation.viewmodels.detailspage.states.SportsEventContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * A sports event that cannot be loaded leaves for an error screen: the geo-block screen for a
 * blocked region ("451"), the error screen with the code otherwise.
 */
internal class SportsEventEffectCollector(
    private val baseFragment: BaseLandscapePlayerFragment<*>
) : FlowCollector<SportsEventContract.Effect> {
    override suspend fun emit(value: SportsEventContract.Effect) {
        when (value) {
            is SportsEventContract.Effect.SportsEventError -> {
                if (value.errorCode == GEO_BLOCK_CODE) {
                    baseFragment.navigateToGeoBlockError()
                } else {
                    baseFragment.navigateToError(value.errorCode.orEmpty())
                }
            }
        }
    }

    private companion object {
        const val GEO_BLOCK_CODE = "451"
    }
}
