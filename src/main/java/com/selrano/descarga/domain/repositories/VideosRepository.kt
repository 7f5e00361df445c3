package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow

interface VideosRepository {
    fun getVideoById(id: String, trackingSection: TrackingSectionInput): Flow<Resource<VideoDto>>
}
