/*
 * Names the GraphQL object type UiLiveVideoCardConnection through a name-only descriptor object.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.ObjectType

class UiLiveVideoCardConnection {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "UiLiveVideoCardConnection").build()
    }
}
