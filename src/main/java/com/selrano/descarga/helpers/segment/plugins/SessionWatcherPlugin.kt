package com.selrano.descarga.helpers.segment.plugins

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.helpers.segment.SegmentHelperInner
import com.selrano.descarga.helpers.segment.Sessionizer
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Keeps the analytics session alive while events flow: every event that goes out counts as
 * activity and moves the session's timestamp to now, so a session expires only after
 * SegmentHelperInner.SESSION_TIMEOUT_VALUE without any event.
 */
class SessionWatcherPlugin(
    private val preferences: UserPreferencesRepository,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val segmentHelperInner: SegmentHelperInner,
    private val deviceType: String,
) : Plugin {
    override val type: Plugin.Type = Plugin.Type.Before
    override lateinit var analytics: Analytics

    override fun execute(event: BaseEvent): BaseEvent? {
        Sessionizer.instance(deviceType, preferences, coroutineDispatcher, segmentHelperInner).updateSessionTimestamp()
        return event
    }
}
