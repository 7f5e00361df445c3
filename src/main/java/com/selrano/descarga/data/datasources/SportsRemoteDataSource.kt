package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.SportsEventDto
import kotlinx.coroutines.flow.Flow

interface SportsRemoteDataSource {
    fun getSportsEventById(id: String): Flow<ApiResponse<SportsEventDto>>
}
