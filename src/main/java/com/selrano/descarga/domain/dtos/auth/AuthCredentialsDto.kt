package com.selrano.descarga.domain.dtos.auth

import com.selrano.descarga.domain.dtos.CredentialsType

/**
 * exp defaults to Long.MIN_VALUE, so an unset expiry compares earlier than any real timestamp.
 */
data class AuthCredentialsDto(
    var accessToken: String? = null,
    var refreshToken: String? = null,
    var userToken: String? = null,
    var type: CredentialsType? = CredentialsType.UNKNOWN,
    var exp: Long? = Long.MIN_VALUE,
    var iss: String? = "",
    var sub: String? = "",
    var installation: String? = "",
    var retryRefreshToken: Boolean? = false,
    var invalidToken: Boolean? = false,
    var updatedAccessLevel: Boolean? = false
)
