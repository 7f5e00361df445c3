/*
 * Registers the built-in Int scalar with Apollo, mapped to kotlin.Int.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
    companion object {
        val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
    }
}
