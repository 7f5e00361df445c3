/*
 * Holds the two required, non-null strings read from a hero page response.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

data class HeroPageFragment(
    val ctaText: String,
    val ctaUrlPath: String,
) : Fragment.Data
