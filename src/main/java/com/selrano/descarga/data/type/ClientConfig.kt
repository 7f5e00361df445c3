/*
 * Holds the Apollo ObjectType named ClientConfig, built once when the companion loads.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.ObjectType

class ClientConfig {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "ClientConfig").build()
    }
}
