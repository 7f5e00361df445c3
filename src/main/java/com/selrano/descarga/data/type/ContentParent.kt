/*
 * Holds the Apollo ObjectType named ContentParent, built once when the companion loads.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.ObjectType

class ContentParent {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "ContentParent").build()
    }
}
