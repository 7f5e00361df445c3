/*
 * Converts an up-next query result into a list of video entities by passing each entry's video
 * content fragment to a shared response helper.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.queries.UpNextQuery
import com.selrano.descarga.domain.mapper.Mapper

class UpNextVideoResponseMapper : Mapper<UpNextQuery.Data, List<VideoEntity>> {
    private val helper = ResponseDataMapperHelper()

    override fun map(value: UpNextQuery.Data): List<VideoEntity> {
        val result = mutableListOf<VideoEntity>()
        // Entries keep their response order, and an empty up-next list yields an empty result.
        value.upNext.forEach {
            result.add(helper.mapVideo(it.fragments.videoContentFragment))
        }

        return result
    }
}
