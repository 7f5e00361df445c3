/*
 * Holds the Apollo ObjectType named EpgCategoryConnection, built once when the companion loads.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.ObjectType

class EpgCategoryConnection {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "EpgCategoryConnection").build()
    }
}
