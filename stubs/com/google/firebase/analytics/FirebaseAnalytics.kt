// Stand-in for Firebase Analytics (the Kotlin entry points are not served here and the service
// needs Google Play services): events are only written to the log, none leave the machine, and
// the app instance id is a random id made once per run.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseAnalytics private constructor() {

    val appInstanceId: Task<String?>
        get() = Task.completed(instanceId)

    fun logEvent(name: String, params: Bundle) {
        Log.d("FirebaseAnalytics", "$name $params")
    }

    companion object {
        private val instanceId = UUID.randomUUID().toString()

        internal val instance = FirebaseAnalytics()
    }
}
