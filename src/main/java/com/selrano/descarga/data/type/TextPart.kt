/*
 * Exposes TextPart as a GraphQL object type descriptor set by name.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.ObjectType

class TextPart {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "TextPart").build()
    }
}
