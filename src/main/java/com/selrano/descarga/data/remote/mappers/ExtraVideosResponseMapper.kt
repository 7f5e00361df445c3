/*
 * Maps an extra-videos response to video entities through VideoAssetMapper, keeping the response
 * order and dropping each entry that mapper turns into null.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.queries.ExtraVideosQuery
import com.selrano.descarga.domain.mapper.Mapper

class ExtraVideosResponseMapper(
    private val videoAssetMapper: VideoAssetMapper = VideoAssetMapper()
) : Mapper<ExtraVideosQuery.Data, List<VideoEntity>> {
    override fun map(value: ExtraVideosQuery.Data): List<VideoEntity> =
        value.extraVideos.mapNotNull { videoAssetMapper.mapVideo(it.fragments.videoAssetFragment) }
}
