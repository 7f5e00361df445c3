/*
 * Carries cursor-based paging state, with both flags defaulting to false and both cursors to null.
 */
package com.selrano.descarga.data.entities.uipage

data class PageInfoEntity (
    val hasPreviousPage: Boolean? = false,
    val hasNextPage: Boolean? = false,
    val startCursor: String? = null,
    val endCursor: String? = null
)
