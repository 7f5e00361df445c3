/*
 * Holds the single string value read for this fragment as Apollo fragment data.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

data class VideoStreamFragment(
    val mcpId: String,
) : Fragment.Data
