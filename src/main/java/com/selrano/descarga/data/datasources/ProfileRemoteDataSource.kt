/*
 * Fetches the current profile, which may be null, and a list of UI profile entities selected by
 * ProfilePaths. Both calls suspend and return plain values rather than ApiResponse.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.entities.uipage.UiProfileEntity
import com.selrano.descarga.domain.dtos.profile.ProfileDto
import com.selrano.descarga.domain.repositories.ProfilePaths

interface ProfileRemoteDataSource {

    suspend fun getCurrentProfile(): ProfileDto?

    suspend fun getUiProfile(profilePaths: ProfilePaths): List<UiProfileEntity>
}
