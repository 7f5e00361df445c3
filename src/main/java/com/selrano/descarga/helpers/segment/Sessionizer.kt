package com.selrano.descarga.helpers.segment

import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Owns the analytics session id and the time of the session's last activity, and keeps both in
 * the user preferences so a session survives an app restart within the inactivity timeout.
 * There is one instance per SegmentHelperInner.
 */
class Sessionizer private constructor(
    private val preferences: UserPreferencesRepository,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val segmentHelperInner: SegmentHelperInner,
) {
    companion object {
        @Volatile
        private var sessionizer: Sessionizer? = null

        fun instance(
            deviceType: String,
            preferences: UserPreferencesRepository,
            coroutineDispatcher: CoroutineDispatcher,
            segmentHelperInner: SegmentHelperInner,
        ): Sessionizer = synchronized(this) {
            sessionizer?.takeIf { it.segmentHelperInner === segmentHelperInner }
                ?: Sessionizer(preferences, coroutineDispatcher, segmentHelperInner).also { sessionizer = it }
        }
    }

    private var sessionId: String?
    private var sessionTimestamp: Long?

    init {
        // The stored session is read once, when the first session of this run starts.
        runBlocking {
            sessionId = preferences.userSessionId.first()
            sessionTimestamp = preferences.sessionTimestamp.first()?.toLongOrNull()
        }
    }

    fun currentSessionId(): String? = sessionId

    /**
     * Keeps the current session when it had activity less than the session timeout ago, else
     * starts a new one with a new id; either way the session's activity time becomes now.
     */
    @Synchronized
    fun createOrUpdateSessionId() {
        val now = System.currentTimeMillis()
        // The helper's activity time, once it has one, is the one its session checks went by.
        val lastActivity = segmentHelperInner.sessionTimestamp?.toLongOrNull() ?: sessionTimestamp
        if (sessionId.isNullOrBlank() || lastActivity == null || now - lastActivity >= segmentHelperInner.SESSION_TIMEOUT_VALUE) {
            val newSessionId = UUID.randomUUID().toString()
            sessionId = newSessionId
            CoroutineScope(coroutineDispatcher).launch { preferences.updateUserSessionId(newSessionId) }
        }
        updateSessionTimestamp(now)
    }

    /** Records activity in the current session at [timestamp]. */
    @Synchronized
    fun updateSessionTimestamp(timestamp: Long = System.currentTimeMillis()) {
        sessionTimestamp = timestamp
        segmentHelperInner.updateSessionInfo(timestamp.toString())
        CoroutineScope(coroutineDispatcher).launch { preferences.updateSessionTimestamp(timestamp.toString()) }
    }
}
