package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.search.RecommendedVideosDto
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow

interface SearchRepository {
    fun getSuggestedSearch(): Flow<Resource<RecommendedVideosDto>>
}
