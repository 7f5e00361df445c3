/*
 * Cursor paging state; PageDto.hasMorePages treats a null hasNextPage as no next page.
 */
package com.selrano.descarga.domain.dtos.uipage

data class PageInfoDto(
    val hasPreviousPage: Boolean? = false,
    val hasNextPage: Boolean? = false,
    val startCursor: String? = null,
    val endCursor: String? = null
)
