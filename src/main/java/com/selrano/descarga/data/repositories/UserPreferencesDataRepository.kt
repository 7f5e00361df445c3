/*
 * Stores the signed-in user's access level, identifiers, session data and flags as single
 * DataStore keys, and exposes each one as a Flow that re-emits whenever the store changes. Writes
 * go through save, which removes a key for null, or through saveAccessLevel, which sets the three
 * access flags together. Reads go through the private flowOf, which yields null for a missing key
 * before per-property defaults apply. Credentials are stored as Gson JSON and parsed back on read.
 */
package com.selrano.descarga.data.repositories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import com.selrano.descarga.data.local.preferences.PreferenceKeys
import com.selrano.descarga.domain.dtos.auth.AuthCredentialsDto
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The signed-in user's state and credentials, kept in the preferences DataStore. */
class UserPreferencesDataRepository(
    private val dataStore: DataStore<Preferences>,
    private val gson: Gson,
) : UserPreferencesRepository {

    /**
     * This private flowOf, not kotlinx's, maps every DataStore snapshot to the key's value.
     * Collectors get the current value first and then one emission per store update, even when
     * this key did not change.
     */
    private fun <T> flowOf(key: Preferences.Key<T>): Flow<T?> = dataStore.data.map { it[key] }

    private suspend fun <T> save(key: Preferences.Key<T>, value: T?) {
        // Null removes the key rather than storing a value, so readers see it as missing; for
        // example, resetUserSessionId makes userSessionId emit null.
        dataStore.edit { if (value == null) it.remove(key) else it[key] = value }
    }

    private suspend fun saveAccessLevel(free: Boolean, anonymous: Boolean, subscriber: Boolean) {
        // All three flags change in one edit, so after any of the three access-level update calls
        // exactly one of free, anonymous and subscriber is true, and no reader sees two set at
        // once.
        dataStore.edit {
            it[PreferenceKeys.IS_USER_FREE] = free
            it[PreferenceKeys.IS_USER_ANONYMOUS] = anonymous
            it[PreferenceKeys.IS_USER_SUBSCRIBER] = subscriber
        }
    }

    override suspend fun saveCredentials(authCredentialsDto: AuthCredentialsDto?) {
        // The JSON and the userToken are written in two separate edits, and passing null removes
        // both keys.
        save(PreferenceKeys.USER_CREDENTIALS, authCredentialsDto?.let { gson.toJson(it) })
        save(PreferenceKeys.USER_TOKEN, authCredentialsDto?.userToken)
    }

    /** Signs the user out of this device; with [qaFriendly] the developer settings stay. */
    override suspend fun clearPreferences(qaFriendly: Boolean) {
        // qaFriendly removes only USER_KEYS and leaves every other key; otherwise clear() empties
        // the whole store, in the same single edit.
        dataStore.edit { preferences ->
            if (qaFriendly) USER_KEYS.forEach { preferences.remove(it) } else preferences.clear()
        }
    }

    override suspend fun updateUserFree() = saveAccessLevel(free = true, anonymous = false, subscriber = false)
    override suspend fun updateUserIsLoggedIn(isLoggedIn: Boolean) = save(PreferenceKeys.IS_LOGGED_IN, isLoggedIn)
    override suspend fun updateUserAnonymous() = saveAccessLevel(free = false, anonymous = true, subscriber = false)
    override suspend fun updateUserSubscriber() = saveAccessLevel(free = false, anonymous = false, subscriber = true)
    override suspend fun updateUserId(id: String?) = save(PreferenceKeys.USER_ID, id)
    override suspend fun updateUserBrazeId(id: String?) = save(PreferenceKeys.USER_BRAZE_ID, id)
    override suspend fun updateIzziChipId(id: String?) = save(PreferenceKeys.USER_IZZI_CHIP_ID, id)
    override suspend fun updateIzziSubscriberId(id: String?) = save(PreferenceKeys.USER_IZZI_SUBSCRIBER_ID, id)
    override suspend fun updateUserSessionId(sessionId: String) = save(PreferenceKeys.USER_SESSION_ID, sessionId)
    override suspend fun updateSessionTimestamp(timestamp: String) = save(PreferenceKeys.SESSION_TIMESTAMP, timestamp)
    override suspend fun resetUserSessionId() = save(PreferenceKeys.USER_SESSION_ID, null)
    override suspend fun setUpgradeAccountRetries(retries: Int) = save(PreferenceKeys.UPGRADE_ACCOUNT_RETRIES, retries)
    override suspend fun updatedLivePlusEmailCollected(isCollected: Boolean) =
        save(PreferenceKeys.IS_LIVEPLUS_EMAIL_COLLECTED, isCollected)
    override suspend fun continueWatchingSyncPending(isPending: Boolean) = save(PreferenceKeys.CONTINUE_WATCHING_PENDING, isPending)
    override suspend fun updateUserFirstTimeWatching() = save(PreferenceKeys.LIFETIME_CONTENT_WATCHED, true)
    /**
     * Inverts the stored flag: a missing or false value gives true, and once
     * updateUserFirstTimeWatching stores true it gives false.
     */
    override suspend fun getUserFirstTimeWatching(): Flow<Boolean> =
        flowOf(PreferenceKeys.LIFETIME_CONTENT_WATCHED).map { it != true }
    override suspend fun setAnonIdWorkaroundFired() = save(PreferenceKeys.IS_ANON_ID_WORKAROUND_FIRED, true)

    /**
     * Missing JSON yields null; stored JSON is parsed back with Gson into AuthCredentialsDto on
     * every emission.
     */
    override val credentialsFlow: Flow<AuthCredentialsDto?> =
        flowOf(PreferenceKeys.USER_CREDENTIALS).map { json -> json?.let { gson.fromJson(it, AuthCredentialsDto::class.java) } }
    override val userBrazeId = flowOf(PreferenceKeys.USER_BRAZE_ID)
    override val izziSubscriberId = flowOf(PreferenceKeys.USER_IZZI_SUBSCRIBER_ID)
    override val izziChipId = flowOf(PreferenceKeys.USER_IZZI_CHIP_ID)
    override val userId = flowOf(PreferenceKeys.USER_ID)
    override val userSessionId = flowOf(PreferenceKeys.USER_SESSION_ID)
    /**
     * A missing retry count reads as 0. The boolean flags below read as false when missing,
     * because only a stored true compares equal.
     */
    override val upgradeAccountRetries = flowOf(PreferenceKeys.UPGRADE_ACCOUNT_RETRIES).map { it ?: 0 }
    override val isUserFree = flowOf(PreferenceKeys.IS_USER_FREE).map { it == true }
    override val isUserLoggedIn = flowOf(PreferenceKeys.IS_LOGGED_IN).map { it == true }
    override val isUserAnonymous = flowOf(PreferenceKeys.IS_USER_ANONYMOUS).map { it == true }
    override val isUserSubscriber = flowOf(PreferenceKeys.IS_USER_SUBSCRIBER).map { it == true }
    override val isLivePlusEmailCollected = flowOf(PreferenceKeys.IS_LIVEPLUS_EMAIL_COLLECTED).map { it == true }
    override val isContinueWatchingSyncPending = flowOf(PreferenceKeys.CONTINUE_WATCHING_PENDING).map { it == true }
    override val sessionTimestamp = flowOf(PreferenceKeys.SESSION_TIMESTAMP)
    override val anonWorkaroundFired = flowOf(PreferenceKeys.IS_ANON_ID_WORKAROUND_FIRED)

    /**
     * LIFETIME_CONTENT_WATCHED and IS_ANON_ID_WORKAROUND_FIRED are not in USER_KEYS, so a
     * qaFriendly clear keeps them.
     */
    private companion object {
        /** What belongs to the signed-in user, as opposed to the device's developer settings. */
        val USER_KEYS = listOf(
            PreferenceKeys.USER_TOKEN, PreferenceKeys.USER_CREDENTIALS, PreferenceKeys.USER_NAME,
            PreferenceKeys.USER_BRAZE_ID, PreferenceKeys.USER_IZZI_SUBSCRIBER_ID, PreferenceKeys.USER_IZZI_CHIP_ID,
            PreferenceKeys.USER_ID, PreferenceKeys.USER_PASSWORD, PreferenceKeys.USER_SESSION_ID,
            PreferenceKeys.UPGRADE_ACCOUNT_RETRIES, PreferenceKeys.IS_LOGGED_IN, PreferenceKeys.IS_USER_SUBSCRIBER,
            PreferenceKeys.IS_USER_ANONYMOUS, PreferenceKeys.IS_USER_FREE, PreferenceKeys.IS_LIVEPLUS_EMAIL_COLLECTED,
            PreferenceKeys.SESSION_TIMESTAMP, PreferenceKeys.CONTINUE_WATCHING_PENDING,
        )
    }
}
