/*
 * Reacts to emitted profile states by forwarding only Success, together with whether the current
 * user is anonymous, to the activity.
 */
package com.selrano.descarga.app.base

import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileStateCollector(
    private val activity: BaseActivity<*>
) : FlowCollector<ConfigContract.ProfileState> {

    override suspend fun emit(value: ConfigContract.ProfileState) {
        // Every state other than Success falls into the empty branch and is dropped.
        when (value) {
            is ConfigContract.ProfileState.Success -> {
                // Anonymity is queried at each emission, so it reflects the user at that moment.
                activity.processProfileState(value, activity.getUserViewModel().isUserAnonymous())
            }
            else -> {
            }
        }
    }
}
