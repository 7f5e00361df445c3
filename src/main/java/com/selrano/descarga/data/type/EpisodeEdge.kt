/*
 * Holds the Apollo ObjectType named EpisodeEdge, built once when the companion loads.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.ObjectType

class EpisodeEdge {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "EpisodeEdge").build()
    }
}
