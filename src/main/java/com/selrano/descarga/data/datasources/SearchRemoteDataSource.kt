/*
 * Remote search offers suggested and recommended videos, a general search and a video-only search.
 * Each call emits a flow of API responses.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.search.RecommendedVideosDto
import com.selrano.descarga.domain.dtos.search.SearchDto
import com.selrano.descarga.domain.dtos.search.SearchVideosDto
import kotlinx.coroutines.flow.Flow

interface SearchRemoteDataSource {
    fun getSuggestedSearch(): Flow<ApiResponse<RecommendedVideosDto>>

    /**
     * first and after may both be null; searchVideos takes the same query and paging arguments.
     */
    fun search(query: String, first: Int?, after: String?): Flow<ApiResponse<SearchDto>>

    fun searchVideos(query: String, first: Int?, after: String?): Flow<ApiResponse<SearchVideosDto>>

    fun getRecommendedVideos(): Flow<ApiResponse<RecommendedVideosDto>>
}
