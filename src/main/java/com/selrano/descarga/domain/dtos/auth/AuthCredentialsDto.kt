package com.selrano.descarga.domain.dtos.auth

import com.selrano.descarga.domain.dtos.CredentialsType

/**
 * expiresAt defaults to Long.MIN_VALUE, so an unset expiry compares earlier than any real timestamp.
 */
data class AuthCredentialsDto(
    var accessToken: String? = null,
    var refreshToken: String? = null,
    var userToken: String? = null,
    var type: CredentialsType? = CredentialsType.UNKNOWN,
    var expiresAt: Long? = Long.MIN_VALUE,
    var issuer: String? = "",
    var subject: String? = "",
    var installId: String? = "",
    var restartApp: Boolean? = false,
    var inactiveDevice: Boolean? = false,
    var needUpdateAccessLevel: Boolean? = false
) {
    /** The token's installation claim, as the splash's collectors read it. */
    val installation: String? get() = installId
}

/** Credentials are usable while they hold an access token that has not expired. */
fun AuthCredentialsDto?.isValid(): Boolean =
    this != null && !accessToken.isNullOrEmpty() && (expiresAt ?: Long.MIN_VALUE) > System.currentTimeMillis()
