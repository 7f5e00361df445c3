package com.selrano.descarga.data.datasources

import com.selrano.descarga.domain.dtos.auth.AuthCredentialsDto
import kotlinx.coroutines.flow.Flow

/** Where the signed-in user's credentials are kept on the device. */
interface AuthCredentialsLocalDataSource {
    fun getCredentialsFlow(): Flow<AuthCredentialsDto>
    suspend fun saveCredentials(dto: AuthCredentialsDto)
}
