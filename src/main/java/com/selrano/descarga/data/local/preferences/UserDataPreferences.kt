/*
 * Serves the user's session flags, stored auth credential and account retry counter over a
 * preferences DataStore, both as UserPreferences and as the credentials local source. The
 * properties block through runBlocking, while getCredentialsFlow and saveCredentials reach the
 * same credential key without blocking. On both paths the credential is stored as Gson JSON text,
 * and a missing value reads as a default AuthCredentialsDto. The companion holds one shared
 * instance, which each init call replaces.
 */
package com.selrano.descarga.data.local.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import com.selrano.descarga.data.datasources.AuthCredentialsLocalDataSource
import com.selrano.descarga.domain.dtos.auth.AuthCredentialsDto
import com.selrano.descarga.domain.repositories.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * The user's state read and written synchronously (HTTP headers, the splash's credential check),
 * over the same store that UserPreferencesRepository writes, so a saved credential is seen here.
 */
class UserDataPreferences(
    private val dataStore: DataStore<Preferences>,
    private val gson: Gson,
) : UserPreferences, AuthCredentialsLocalDataSource {

    /**
     * Returns null for an absent key, so each property picks its own fallback: false for flags,
     * empty for brazeId and 0 for retries.
     */
    private fun <T> read(key: Preferences.Key<T>): T? = runBlocking { dataStore.data.first()[key] }

    private fun <T> write(key: Preferences.Key<T>, value: T) {
        runBlocking { dataStore.edit { it[key] = value } }
    }

    override var isUserLoggedIn: Boolean
        get() = read(PreferenceKeys.IS_LOGGED_IN) ?: false
        set(value) = write(PreferenceKeys.IS_LOGGED_IN, value)
    override var isUserAnonymous: Boolean
        get() = read(PreferenceKeys.IS_USER_ANONYMOUS) ?: false
        set(value) = write(PreferenceKeys.IS_USER_ANONYMOUS, value)
    override var isUserSubscriber: Boolean
        get() = read(PreferenceKeys.IS_USER_SUBSCRIBER) ?: false
        set(value) = write(PreferenceKeys.IS_USER_SUBSCRIBER, value)
    override var isUserFree: Boolean
        get() = read(PreferenceKeys.IS_USER_FREE) ?: false
        set(value) = write(PreferenceKeys.IS_USER_FREE, value)
    override var isLivePlusEmailCollected: Boolean
        get() = read(PreferenceKeys.IS_LIVEPLUS_EMAIL_COLLECTED) ?: false
        set(value) = write(PreferenceKeys.IS_LIVEPLUS_EMAIL_COLLECTED, value)
    override var isContinueWatchingSyncPending: Boolean
        get() = read(PreferenceKeys.CONTINUE_WATCHING_PENDING) ?: false
        set(value) = write(PreferenceKeys.CONTINUE_WATCHING_PENDING, value)
    /**
     * Decodes the JSON on every read, so each get returns a new object; changes made to it are
     * lost unless it is assigned back.
     */
    override var credential: AuthCredentialsDto
        get() = read(PreferenceKeys.USER_CREDENTIALS)?.let { gson.fromJson(it, AuthCredentialsDto::class.java) }
            ?: AuthCredentialsDto()
        set(value) = write(PreferenceKeys.USER_CREDENTIALS, gson.toJson(value))
    override var brazeId: String
        get() = read(PreferenceKeys.USER_BRAZE_ID).orEmpty()
        set(value) = write(PreferenceKeys.USER_BRAZE_ID, value)
    override var currentAccountErrorRetries: Int
        get() = read(PreferenceKeys.UPGRADE_ACCOUNT_RETRIES) ?: 0
        set(value) = write(PreferenceKeys.UPGRADE_ACCOUNT_RETRIES, value)

    /**
     * Emits whenever any key in the store changes, so identical credentials can repeat downstream.
     */
    override fun getCredentialsFlow(): Flow<AuthCredentialsDto> = dataStore.data.map { preferences ->
        preferences[PreferenceKeys.USER_CREDENTIALS]?.let { gson.fromJson(it, AuthCredentialsDto::class.java) }
            ?: AuthCredentialsDto()
    }

    /**
     * Suspending counterpart of the credential setter, using the same key and the same JSON
     * encoding.
     */
    override suspend fun saveCredentials(dto: AuthCredentialsDto) {
        dataStore.edit { it[PreferenceKeys.USER_CREDENTIALS] = gson.toJson(dto) }
    }

    /**
     * Goes through the property setter, so this call blocks until the count is persisted.
     */
    override fun updateAccountErrorRetries(retry: Int) {
        currentAccountErrorRetries = retry
    }

    companion object {
        /**
         * Reading instance before init throws, so check isInitialized() first.
         */
        lateinit var instance: UserDataPreferences
            private set

        fun isInitialized(): Boolean = ::instance.isInitialized

        fun init(dataStore: DataStore<Preferences>, gson: Gson): UserDataPreferences =
            UserDataPreferences(dataStore, gson).also { instance = it }
    }
}
