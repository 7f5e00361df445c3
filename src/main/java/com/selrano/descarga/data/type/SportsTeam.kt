/*
 * Provides the SportsTeam GraphQL object type, built with only its name.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.ObjectType

class SportsTeam {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "SportsTeam").build()
    }
}
