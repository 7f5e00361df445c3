/*
 * Holds a sponsor's logo image, which may be null.
 */
package com.selrano.descarga.data.entities

import com.selrano.descarga.data.entities.uipage.ImageEntity

class SponsorMetadataEntity(
    val logoImage: ImageEntity?
)
