/*
 * search and searchVideos page through results with first and after, both nullable. The suggested
 * and recommended calls take no input and both return RecommendedVideosDto.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.search.RecommendedVideosDto
import com.selrano.descarga.domain.dtos.search.SearchDto
import com.selrano.descarga.domain.dtos.search.SearchVideosDto
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow

interface SearchRepository {
    fun getSuggestedSearch(): Flow<Resource<RecommendedVideosDto>>

    fun search(query: String, first: Int?, after: String?): Flow<Resource<SearchDto>>

    fun searchVideos(query: String, first: Int?, after: String?): Flow<Resource<SearchVideosDto>>

    fun getRecommendedVideos(): Flow<Resource<RecommendedVideosDto>>
}
