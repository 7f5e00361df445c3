/*
 * Holds one season of a series with its episode list and paging info, and gives null-safe access
 * to the episodes.
 */
package com.selrano.descarga.domain.dtos.series

import com.selrano.descarga.domain.dtos.TTLModel
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto

data class SeasonDto(
    val id: String? = null,
    val title: String? = null,
    val yearReleased: Int? = 0,
    val episodes: List<VideoDto>? = listOf(),
    override var ttl: Long? = Long.MIN_VALUE,
    val pageInfoEntity: PageInfoDto? = PageInfoDto(),
    val totalCount: Int? = 0
) : TTLModel {
    fun hasEpisodes(): Boolean {
        return episodes.orEmpty().isNotEmpty()
    }

    /**
     * An index outside the list, such as 3 with three episodes, or a null list gives null instead
     * of throwing.
     */
    fun getEpisode(index: Int): VideoDto? {
        return episodes?.getOrNull(index)
    }

    val lastEpisode: VideoDto?
        get() {
            return episodes?.lastOrNull()
        }
}
