/*
 * Registers the built-in Boolean scalar with Apollo, mapped to kotlin.Boolean.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
    companion object {
        val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}
