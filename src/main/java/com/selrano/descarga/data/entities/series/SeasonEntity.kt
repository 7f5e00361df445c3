/*
 * Describes a season with its episodes, related series videos, paging info and a total count.
 */
package com.selrano.descarga.data.entities.series

import com.selrano.descarga.data.entities.uipage.PageInfoEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity

data class SeasonEntity(
    val id: String?,
    val title: String?,
    val yearReleased: Int?,
    val episodes: List<VideoEntity>? = emptyList(),
    val series: List<VideoEntity>? = emptyList(),
    var ttl: Long? = Long.MIN_VALUE,
    val pageInfoEntity: PageInfoEntity?,
    val totalCount: Int? = 0
)
