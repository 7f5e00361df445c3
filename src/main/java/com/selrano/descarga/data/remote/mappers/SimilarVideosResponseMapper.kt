package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.queries.SimilarVideosQuery
import com.selrano.descarga.domain.mapper.Mapper

class SimilarVideosResponseMapper(
    private val videoAssetMapper: VideoAssetMapper = VideoAssetMapper()
) : Mapper<SimilarVideosQuery.Data, List<VideoEntity>> {
    override fun map(value: SimilarVideosQuery.Data): List<VideoEntity> =
        value.similarVideos.mapNotNull { videoAssetMapper.mapVideo(it.fragments.videoAssetFragment) }
}
