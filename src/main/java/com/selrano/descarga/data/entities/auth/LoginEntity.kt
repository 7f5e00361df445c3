/*
 * Mutable login result holding tokens, token type and expiry. profiles defaults to an empty list
 * and accessLevel to "UNKNOWN".
 */
package com.selrano.descarga.data.entities.auth

import com.selrano.descarga.domain.dtos.profile.ProfileDto

data class LoginEntity(
    var accessToken: String,
    var refreshToken: String,
    var tokenType: String,
    var expiresIn: Int,
    var profiles: List<ProfileDto> = emptyList(),
    var accessLevel: String? = "UNKNOWN",
    var userToken: String? = ""
)
