/*
 * Holds a name-only GraphQL object type descriptor for VideoTypeEpisodeData.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.ObjectType

class VideoTypeEpisodeData {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "VideoTypeEpisodeData").build()
    }
}
