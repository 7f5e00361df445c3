package com.selrano.descarga.domain.repositories

/** The account screens whose copy the profile page query fetches, each by its page's url path. */
enum class AccountScreen(val urlPath: String) {
    PROFILE("/profile"),
    ACCOUNT("/profile/account"),
    SUBSCRIPTION("/profile/subscription"),
    INFO("/profile/info"),
    UNDEFINED(""),
}
