/*
 * Maps the JSON scalar to kotlin.Any, so its values arrive untyped.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.CustomScalarType

class JSON {
    companion object {
        val type: CustomScalarType = CustomScalarType("JSON", "kotlin.Any")
    }
}
