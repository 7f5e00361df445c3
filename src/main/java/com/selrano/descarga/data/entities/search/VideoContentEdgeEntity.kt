/*
 * Pairs a search result video with its cursor string; either may be null.
 */
package com.selrano.descarga.data.entities.search

import com.selrano.descarga.data.entities.uipage.VideoEntity

data class VideoContentEdgeEntity(
    val cursor: String? = null,
    var video: VideoEntity? = null
)
