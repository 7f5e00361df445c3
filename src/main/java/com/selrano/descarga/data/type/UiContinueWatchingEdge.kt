/*
 * Holds a name-only GraphQL object type descriptor for UiContinueWatchingEdge.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.ObjectType

class UiContinueWatchingEdge {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "UiContinueWatchingEdge").build()
    }
}
