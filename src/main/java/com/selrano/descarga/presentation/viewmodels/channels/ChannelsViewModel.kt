package com.selrano.descarga.presentation.viewmodels.channels

import androidx.lifecycle.ViewModel

/**
 * The channels screen's view model. The guide's data is the EpgViewModel's; this one names the
 * kinds of programme column the guide's focus moves between.
 */
class ChannelsViewModel : ViewModel() {

    enum class EpgProgramType {
        ACTIVE,
        INACTIVE
    }
}
