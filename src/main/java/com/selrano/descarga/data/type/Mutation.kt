/*
 * Holds the Apollo ObjectType named Mutation, built once when the companion loads.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
    }
}
