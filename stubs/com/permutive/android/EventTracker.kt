// Stand-in for the Permutive Android SDK's event tracker (see Permutive.kt): accepts events and
// sends nothing.
package com.permutive.android

class EventTracker {
    fun track(eventName: String, properties: EventProperties? = null) = Unit
}
