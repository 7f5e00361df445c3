/*
 * A publish window whose start and end dates are each optional.
 */
package com.selrano.descarga.domain.dtos.series

import java.util.Date

data class PublishWindowDto(
    val endDate: Date? = null,
    val startDate: Date? = null
)
