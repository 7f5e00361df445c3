/*
 * Stateless collector for navigation effects: a Retry effect only writes a debug log line, and
 * every other effect is ignored.
 */
package com.selrano.descarga.tv.ui.ui_page

import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.presentation.viewmodels.navigation.states.NavContract

import kotlinx.coroutines.flow.FlowCollector

object NavEffectCollector : FlowCollector<NavContract.Effect> {

    override suspend fun emit(value: NavContract.Effect) {
        if (value == NavContract.Effect.Retry) {
            Timber.d("Attempt to reload the screen")
        }
    }
}
