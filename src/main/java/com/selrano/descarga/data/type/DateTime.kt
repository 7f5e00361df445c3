/*
 * Maps the custom scalar DateTime to the Kotlin class name java.util.Date for Apollo.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
    companion object {
        val type: CustomScalarType = CustomScalarType("DateTime", "java.util.Date")
    }
}
