/*
 * Keeps user state as synchronous read-write properties. The state covers separate Boolean status
 * flags, a non-null credential and an account-error retry counter, which is also settable through
 * updateAccountErrorRetries.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.auth.AuthCredentialsDto

interface UserPreferences {
    // USER
    var isUserLoggedIn: Boolean
    /**
     * The status flags are independent Booleans, so this type does not stop contradictory
     * combinations such as anonymous and subscriber both true.
     */
    var isUserAnonymous: Boolean
    var isUserSubscriber: Boolean
    var isUserFree: Boolean
    var isLivePlusEmailCollected: Boolean
    var isContinueWatchingSyncPending: Boolean

    // USER CREDENTIALS
    var credential: AuthCredentialsDto
    var brazeId: String

    // RETRIES
    var currentAccountErrorRetries: Int

    // METHODS
    fun updateAccountErrorRetries(retry: Int)
}
