package com.selrano.descarga.domain.dtos.continue_watching

import java.util.Date

/** Watch status of one media item; positions and duration in seconds. */
data class ProfileMediaStatusByIdItemDto(
    val mediaId: String,
    val progressPercentage: Int,
    val currentPosition: Int,
    val duration: Int,
    val isCompleted: Boolean,
    val updatedAt: Date? = null,
)
