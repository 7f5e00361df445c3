package com.selrano.descarga.domain.utils.user

import com.selrano.descarga.domain.repositories.UserPreferences

/**
 * Answers what kind of user is signed in from the flags kept in [UserPreferences].
 */
class UserHelperDelegate(
    private val userPreferences: UserPreferences,
) {
    fun isUserAnonymous(): Boolean = userPreferences.isUserAnonymous

    fun isUserFree(): Boolean = userPreferences.isUserFree

    fun isUserSubscriber(): Boolean = userPreferences.isUserSubscriber
}
