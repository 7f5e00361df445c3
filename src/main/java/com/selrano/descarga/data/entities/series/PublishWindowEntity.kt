package com.selrano.descarga.data.entities.series

import java.util.Date

/**
 * The end date comes first, as the API lists it; either bound may be open (null).
 */
data class PublishWindowEntity(
    val endDate: Date? = null,
    val startDate: Date? = null
)
