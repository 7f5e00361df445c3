/*
 * Persists user and session state: suspend functions write it and Flow properties read it back.
 * Most reads are nullable, so collectors must handle absent values such as a missing userId or
 * credentials.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.auth.AuthCredentialsDto

import kotlinx.coroutines.flow.Flow

interface UserPreferencesRepository {
    /**
     * Accepts null, matching credentialsFlow, which can emit null.
     */
    suspend fun saveCredentials(authCredentialsDto: AuthCredentialsDto?)
    /**
     * qaFriendly is passed to the implementation to choose what the clear keeps or removes.
     */
    suspend fun clearPreferences(qaFriendly: Boolean)
    /**
     * Takes no argument, like updateUserAnonymous and updateUserSubscriber, so the value written
     * is fixed by the implementation. updateUserIsLoggedIn receives its value instead.
     */
    suspend fun updateUserFree()
    suspend fun updateUserIsLoggedIn(isLoggedIn: Boolean)
    suspend fun updateUserAnonymous()
    suspend fun updateUserSubscriber()

    suspend fun updateUserId(id: String?)
    suspend fun updateUserBrazeId(id: String?)
    suspend fun updateIzziChipId(id: String?)
    suspend fun updateIzziSubscriberId(id: String?)

    /**
     * Takes a non-null String, while clearing goes through resetUserSessionId. The userSessionId
     * Flow is still nullable.
     */
    suspend fun updateUserSessionId(sessionId: String)

    /**
     * The timestamp is stored and read back as a String, not a number.
     */
    suspend fun updateSessionTimestamp(timestamp: String)
    suspend fun resetUserSessionId()

    suspend fun setUpgradeAccountRetries(retries: Int)

    suspend fun updatedLivePlusEmailCollected(isCollected: Boolean)

    suspend fun continueWatchingSyncPending(isPending: Boolean)

    suspend fun updateUserFirstTimeWatching()

    /**
     * Is suspend and returns a Flow, so it must be called inside a coroutine before the result can
     * be collected.
     */
    suspend fun getUserFirstTimeWatching(): Flow<Boolean>

    /**
     * Takes no argument. The matching anonWorkaroundFired Flow is Boolean?, so collectors see null
     * as well as true or false.
     */
    suspend fun setAnonIdWorkaroundFired()

    val credentialsFlow: Flow<AuthCredentialsDto?>
    val userBrazeId: Flow<String?>
    val izziSubscriberId: Flow<String?>
    val izziChipId: Flow<String?>
    val userId: Flow<String?>
    val userSessionId: Flow<String?>
    val upgradeAccountRetries: Flow<Int>

    val isUserFree: Flow<Boolean>
    val isUserLoggedIn: Flow<Boolean>
    val isUserAnonymous: Flow<Boolean>
    val isUserSubscriber: Flow<Boolean>
    val isLivePlusEmailCollected: Flow<Boolean>
    val isContinueWatchingSyncPending: Flow<Boolean>
    val sessionTimestamp: Flow<String?>
    val anonWorkaroundFired: Flow<Boolean?>
}
