/*
 * Whether a page is blocked; the reason defaults to NOT_FOUND even when unblocked.
 */
package com.selrano.descarga.domain.dtos.uipage

data class PageAvailabilityDto(
    val isBlocked: Boolean = false,
    val reason: PageBlockReasonDto = PageBlockReasonDto.NOT_FOUND
)
