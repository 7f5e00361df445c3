package com.selrano.descarga.domain.delegates

import com.selrano.descarga.presentation.viewmodels.user.states.UserContract

/**
 * Analytics identity operations used by the view models.
 */
interface SegmentDelegate {
    /** Resets the analytics identity on logout; a forced logout also reports [forcedLogoutDetail]. */
    fun resetUser(forcedLogoutDetail: UserContract.ForcedLogoutDetail?)
}
