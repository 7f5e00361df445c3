/*
 * GraphQL fragment data holding a piece of text and its required id.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

data class CopyFragment(
    val id: String,
    val text: String,
) : Fragment.Data
