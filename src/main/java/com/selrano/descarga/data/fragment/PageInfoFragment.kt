/*
 * Holds paging state: flags for neighbouring pages and the two boundary cursors, which may be
 * null.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

data class PageInfoFragment(
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
    val startCursor: String?,
    val endCursor: String?,
) : Fragment.Data
