/*
 * Maps a video-by-id query result, or a bare video content fragment, to a video entity through one
 * shared response helper.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.fragment.VideoContentFragment
import com.selrano.descarga.data.queries.VideoQuery
import com.selrano.descarga.domain.mapper.Mapper

class VideoResponseMapper : Mapper<VideoQuery.Data, VideoEntity> {
    private val helper = ResponseDataMapperHelper()
    override fun map(value: VideoQuery.Data): VideoEntity {
        // A missing videoById becomes a null fragment, which is handed to the helper unchanged.
        return helper.mapVideo(value.videoById?.fragments?.videoContentFragment)
    }

    fun map(value: VideoContentFragment): VideoEntity {
        return helper.mapVideo(value)
    }
}
