/*
 * Callbacks the guide controller's host receives: a programme cell clicked or focused, with its
 * index, kind and schedule, and a row's current programme ended, which ProgramEndedListener
 * forwards through the controller's epgControllerListenersInterface.
 */
package com.selrano.descarga.ui.views.controllers

import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelNodeDto
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.dtos.channels.ScheduleDto
import com.selrano.descarga.presentation.viewmodels.channels.ChannelsViewModel

interface EpgControllerListenersInterface {

    /**
     * Schedule and channel may both be null, so a handler must cope with a cell that has neither.
     */
    fun onProgramClicked(
        index: Int,
        type: ChannelsViewModel.EpgProgramType,
        schedule: ScheduleDto?,
        categoryChannelNode: EpgCategoryChannelNodeDto,
        channel: EpgChannelDto?
    )

    fun onProgramFocused(index: Int, type: ChannelsViewModel.EpgProgramType, schedule: ScheduleDto?)

    /** The programme a row shows as current has ended. */
    fun onProgramEnded(categoryChannelNode: EpgCategoryChannelNodeDto)
}
