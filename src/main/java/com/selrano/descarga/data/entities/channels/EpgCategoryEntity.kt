/*
 * Immutable category record; every field, including the image asset list, is required and
 * non-null.
 */
package com.selrano.descarga.data.entities.channels

import com.selrano.descarga.data.entities.uipage.ImageEntity

data class EpgCategoryEntity(
    val id: String,
    val title: String,
    val description: String,
    val imageAssets: List<ImageEntity>
)
