package com.selrano.descarga.data.entities.video

import com.selrano.descarga.data.entities.ParentEntity

/**
 * extraType is the API's raw value (for example a trailer); parents are the titles it belongs to.
 */
data class VideoTypeExtraEntity(
    val extraType: String? = "",
    val playbackData: PlaybackDataEntity? = null,
    val parents: List<ParentEntity> = emptyList()
)
