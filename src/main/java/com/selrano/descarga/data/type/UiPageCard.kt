/*
 * Exposes UiPageCard as a GraphQL object type descriptor set by name.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.ObjectType

class UiPageCard {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "UiPageCard").build()
    }
}
