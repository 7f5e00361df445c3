package com.selrano.descarga.data.remote.requests

// Bodies of the identity service calls (IdentityAuthServices). Gson writes the property names as
// the JSON keys.

/** Turns the anonymous user holding [refreshToken] into a registered user. */
data class RegisterUserRequest(val refreshToken: String, val email: String, val password: String)

data class CreateAnonymousUserRequest(val installId: String)

data class LoginRequest(val email: String, val password: String)

/** [token] is the user token of the session to close. */
data class LogoutUserRequest(val token: String)

data class AuthCredentialsRequest(val refreshToken: String, val isLoggedIn: Boolean)

data class ForgotPasswordRequest(val email: String)
