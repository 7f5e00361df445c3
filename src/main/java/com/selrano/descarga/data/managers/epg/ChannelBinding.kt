/*
 * Snapshots an EPG node's id, its channel id and the end time of the channel's first upcoming
 * schedule entry.
 */
package com.selrano.descarga.data.managers.epg

import com.selrano.descarga.data.entities.channels.EpgCategoryChannelNodeEntity

data class ChannelBinding(
    val nodeId: String,
    val channelId: String?,
    val nextEndTime: Long?
) {

    constructor(node: EpgCategoryChannelNodeEntity) : this(
        nodeId = node.id,
        channelId = node.channel?.id,
        nextEndTime = node.channel?.upcomingSchedule?.firstOrNull()?.endDate?.time
    )

    /**
     * Nulls print as "null", for example "n1-null-null".
     */
    fun hash() = "$nodeId-$channelId-$nextEndTime"
}
