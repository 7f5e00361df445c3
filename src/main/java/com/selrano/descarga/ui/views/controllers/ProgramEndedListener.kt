package com.selrano.descarga.ui.views.controllers

import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelNodeDto

/**
 * Called by a guide row when its current programme ends; the controller's listener reloads the
 * row's channel.
 */
class ProgramEndedListener(
    private val categoryChannelNode: EpgCategoryChannelNodeDto,
    private val epgController: EpgController
) : Function0<Unit> {
    override fun invoke() {
        epgController.epgControllerListenersInterface?.onProgramEnded(categoryChannelNode)
    }
}
