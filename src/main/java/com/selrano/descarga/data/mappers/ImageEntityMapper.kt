/*
 * Converts image entities into image DTOs, copying media type, link and role.
 */
package com.selrano.descarga.data.mappers

import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.domain.dtos.uipage.ImageDto

class ImageEntityMapper {
    fun mapImage(value: ImageEntity?): ImageDto? {
        return value?.let {
            ImageDto(
                mediaType = it.mediaType,
                link = it.link,
                imageRole = it.imageRole
            )
        }
    }

    /**
     * A null list gives an empty list, and any image mapImage returns null for is dropped.
     */
    fun mapImageList(value: List<ImageEntity>?): List<ImageDto> {
        return value?.mapNotNull { mapImage(it) } ?: emptyList()
    }
}
