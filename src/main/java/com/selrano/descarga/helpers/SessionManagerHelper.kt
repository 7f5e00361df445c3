package com.selrano.descarga.helpers

import com.selrano.descarga.helpers.segment.SegmentHelperInner
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The current analytics session, which ad requests carry so that ads and analytics share it.
 */
object SessionManagerHelper : KoinComponent {

    /** The Segment session id, or null before the first session has started. */
    fun getSessionId(): String? = get<SegmentHelperInner>().sessionId()
}
