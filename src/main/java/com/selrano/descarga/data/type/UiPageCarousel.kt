/*
 * Names the GraphQL object type UiPageCarousel through a name-only descriptor.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.ObjectType

class UiPageCarousel {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "UiPageCarousel").build()
    }
}
