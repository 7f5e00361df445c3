/*
 * Holds whether a page is blocked, and always requires a reason.
 */
package com.selrano.descarga.data.entities.uipage

import com.selrano.descarga.domain.dtos.uipage.PageBlockReasonDto

data class PageAvailabilityEntity(
    val isBlocked: Boolean = false,
    val reason: PageBlockReasonDto
)
