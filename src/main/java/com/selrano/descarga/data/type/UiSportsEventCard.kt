/*
 * Provides the UiSportsEventCard GraphQL object type, built with only its name.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.ObjectType

class UiSportsEventCard {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "UiSportsEventCard").build()
    }
}
