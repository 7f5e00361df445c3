package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import kotlinx.coroutines.flow.Flow

interface VideoRemoteDataSource {
    fun getVideoById(id: String, trackingSection: TrackingSectionInput): Flow<ApiResponse<VideoEntity>>
}
