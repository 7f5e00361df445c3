package com.selrano.descarga.data.remote.responses.auth

// Bodies of the identity service calls. The access token is a JWT (read with com.auth0 JWT: exp,
// iss, sub and the "installation" claim).

data class AuthCredentialsResponse(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val userToken: String,
)

data class ProfileResponse(val id: String, val avatarId: String?, val name: String?)

data class LoginResponse(
    val accessToken: String,
    val refreshToken: String,
    val tokenType: String,
    val expiresIn: Int,
    val accessLevel: String?,
    val userToken: String,
    val profiles: List<ProfileResponse>,
)

/** Error body of the identity service, e.g. ("INVALID_CREDENTIALS", 401). */
data class AuthErrorResponse(val error: String, val code: Int)

data class ForgotPasswordResponse(val message: String? = null)
