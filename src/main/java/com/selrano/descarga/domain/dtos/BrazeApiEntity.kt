package com.selrano.descarga.domain.dtos

/** Reply of the Braze user export: the users found, with the fields asked for. */
data class BrazeApiEntity(
    val message: String? = null,
    val users: List<BrazeApiUser>? = null,
)

@Suppress("PropertyName")
data class BrazeApiUser(
    val braze_id: String? = null,
)
