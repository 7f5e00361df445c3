/*
 * An EPG category with its title and description; imageAssets defaults to an empty list.
 */
package com.selrano.descarga.domain.dtos.channels

import com.selrano.descarga.domain.dtos.uipage.ImageDto

data class EpgCategoryDto(
    val id: String,
    val title: String,
    val description: String,
    val imageAssets: List<ImageDto> = listOf()
)
