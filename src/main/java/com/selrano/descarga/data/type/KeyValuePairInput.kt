/*
 * Input pair whose value defaults to Optional.Absent, meaning the value is omitted rather than
 * sent as null.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.Optional

data class KeyValuePairInput(
    val key: String,
    val value: Optional<String?> = Optional.Absent,
)
