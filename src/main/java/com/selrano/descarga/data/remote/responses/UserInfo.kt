package com.selrano.descarga.data.remote.responses

/** Body of IdentityAuthServices.getUser. */
data class UserInfo(
    val id: String? = null,
    val email: String? = null,
    val name: String? = null,
    val accessLevel: String? = null,
)
