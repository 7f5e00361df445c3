// Stand-in for the Kochava attribution tracker (not served here). It keeps a device id made once
// per run and sends nothing.
package com.kochava.tracker

import java.util.UUID

class Tracker private constructor() {

    /** The id the tracker gives this device; "KA" and a random id, one per run. */
    val deviceId: String = "KA" + UUID.randomUUID().toString().replace("-", "")

    companion object {
        private val instance = Tracker()

        @JvmStatic
        fun getInstance(): Tracker = instance
    }
}
