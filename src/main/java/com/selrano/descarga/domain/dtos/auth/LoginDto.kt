/*
 * Result of a login: tokens, their lifetime, the profiles, the access level and an optional user
 * token.
 */
package com.selrano.descarga.domain.dtos.auth

import com.selrano.descarga.domain.dtos.profile.ProfileDto

data class LoginDto(
    val accessToken: String,
    val refreshToken: String,
    val tokenType: String,
    val expiresIn: Int,
    val profiles: List<ProfileDto>,
    val accessLevel: AccessLevelDto,
    val userToken: String?,
)
