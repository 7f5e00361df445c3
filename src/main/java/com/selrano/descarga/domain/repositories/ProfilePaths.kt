package com.selrano.descarga.domain.repositories

/** The four account screens whose copy the profile page query fetches. */
data class ProfilePaths(
    val profile: AccountScreen,
    val account: AccountScreen,
    val info: AccountScreen,
    val subscription: AccountScreen,
)
