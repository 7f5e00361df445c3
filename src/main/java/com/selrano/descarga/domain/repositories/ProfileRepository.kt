/*
 * Provides the current profile and a list of UI profiles built from a ProfilePaths value.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.profile.ProfileDto
import com.selrano.descarga.domain.dtos.uipage.UiProfileDto
import com.selrano.descarga.domain.resource.Resource

import kotlinx.coroutines.flow.Flow

interface ProfileRepository {

    fun getCurrentProfile(): Flow<Resource<ProfileDto>>
    fun getUiProfile(
        profilePaths: ProfilePaths
    ): Flow<Resource<List<UiProfileDto>>>
    companion object {
        // Lives in the companion object, so it is callable without an instance. The four
        // AccountScreen values are positional, so their order PROFILE, ACCOUNT, INFO, SUBSCRIPTION
        // binds them to the ProfilePaths constructor parameters in that order.
        fun getDefaultProfilePaths() = ProfilePaths(
            AccountScreen.PROFILE,
            AccountScreen.ACCOUNT,
            AccountScreen.INFO,
            AccountScreen.SUBSCRIPTION
        )
    }
}
