/*
 * Declares the union PlayableContent, whose only member type is VideoContent.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.UnionType

class PlayableContent {
    companion object {
        val type: UnionType = UnionType("PlayableContent", VideoContent.type)
    }
}
