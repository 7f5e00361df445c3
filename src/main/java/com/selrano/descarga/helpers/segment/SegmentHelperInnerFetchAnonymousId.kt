/*
 * Polls the tracker until it returns a non-empty anonymous id or the tries run out, sleeping
 * between failures.
 */
package com.selrano.descarga.helpers.segment

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun SegmentHelperInner.fetchAnonymousIdWithRetries(
    success: Ref.BooleanRef,
    triesLeft: Ref.IntRef,
    sleepTime: Long
) {
    // The Ref holders let the caller read the outcome and the remaining tries afterwards.
    while (!success.element && triesLeft.element > 0) {
        anonymousId = tracker().anonymousIdAsync()

        if (anonymousId.isNotEmpty()) {
            success.element = true
        } else {
            triesLeft.element--

            delay(sleepTime)
        }
    }
}
