/*
 * Names the GraphQL object type SeasonReference through a name-only descriptor.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.ObjectType

class SeasonReference {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "SeasonReference").build()
    }
}
