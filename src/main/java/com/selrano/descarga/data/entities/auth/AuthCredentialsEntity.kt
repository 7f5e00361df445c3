package com.selrano.descarga.data.entities.auth

import com.selrano.descarga.data.remote.responses.auth.AuthErrorResponse

/**
 * Tokens of the identity service. A rejected refresh carries [errorResponse] and an empty
 * userToken instead of tokens.
 */
data class AuthCredentialsEntity(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val userToken: String,
    val errorResponse: AuthErrorResponse? = null,
)
