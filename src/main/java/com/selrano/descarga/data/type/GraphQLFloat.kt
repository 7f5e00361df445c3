/*
 * Registers the built-in Float scalar with Apollo, mapped to kotlin.Double.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
    companion object {
        val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
    }
}
