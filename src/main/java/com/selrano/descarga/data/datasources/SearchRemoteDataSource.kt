package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.search.RecommendedVideosDto
import kotlinx.coroutines.flow.Flow

interface SearchRemoteDataSource {
    fun getSuggestedSearch(): Flow<ApiResponse<RecommendedVideosDto>>
}
