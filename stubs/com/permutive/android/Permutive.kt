// Stand-in for the Permutive Android SDK (audience data platform), which no reachable registry
// serves: the members the app calls, written from its callers. Nothing is sent anywhere; there
// are no reactions (segments) for the ad targeting.
package com.permutive.android

import android.net.Uri

class Permutive {
    /** Audience reactions by platform ("dfp" for Google Ad Manager): segment ids. */
    val currentReactions: Map<String, List<Int>> get() = emptyMap()

    fun eventTracker(): EventTracker = EventTracker()

    fun trackPage(
        eventProperties: EventProperties? = null,
        title: String? = null,
        url: Uri? = null,
        referrer: Uri? = null,
    ): PageTracker = PageTracker()
}
