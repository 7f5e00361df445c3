/*
 * Input with a required navigation section and two optional ids, each Absent by default rather
 * than null.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.Optional

data class TrackingNavigationSectionInput(
    val navigationSection: String,
    val pageItemId: Optional<String?> = Optional.Absent,
    val epgCategoryId: Optional<String?> = Optional.Absent,
)
