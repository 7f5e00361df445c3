/*
 * Both paging fields default to Optional.Absent, so unset fields are left out of the input.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.Optional

data class PaginationParams(
    val first: Optional<Int?> = Optional.Absent,
    val after: Optional<String?> = Optional.Absent,
)
