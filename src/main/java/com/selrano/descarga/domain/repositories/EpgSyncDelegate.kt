/*
 * Models a movable position over a channel list. The select, next, prev, first and last calls
 * return nothing and move the position. The resulting channel is observed through
 * selectedChannelFlow, and isHead, isTail and channelsListSize report where the position sits.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelBindingDto
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.resource.Resource

import kotlinx.coroutines.flow.Flow

interface EpgSyncDelegate {
    /**
     * Keys a channel by id together with its category. reloadChannel and cancelLoadChannel both
     * take this same key.
     */
    data class ChannelByIdRequestEntity(
        val channelId: String,
        val channelCategory: String,
    )

    /**
     * Typed nullable, so collectors must handle null emissions.
     */
    val selectedChannelFlow: Flow<EpgChannelDto?>

    val isHead: Boolean
    val isTail: Boolean
    val channelsListSize: Int
    fun selectChannel(categoryChannelNodeId: String)
    fun nextChannel()
    fun prevChannel()
    fun firstChannel()
    fun lastChannel()
    fun reloadChannel(channel: ChannelByIdRequestEntity)
    fun loadChannelsBinding(
        count: Int,
        shouldFetch: Boolean,
        trackingSectionInput: TrackingSectionInput
    ): Flow<Resource<EpgCategoryChannelBindingDto>>

    /**
     * Returns a Boolean, so callers can tell whether the cancel call succeeded.
     */
    fun cancelLoadChannel(channel: ChannelByIdRequestEntity): Boolean

    fun onStop()
}
