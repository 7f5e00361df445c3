// Stand-in for OneTrust's consent SDK (not served here). It has no consent screens: asking for
// the preference center is logged and nothing is shown or changed.
package com.onetrust.otpublishers.headless.Public

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity

class OTPublishersHeadlessSDK(private val context: Context) {

    fun showPreferenceCenterUI(activity: FragmentActivity) {
        Log.i(TAG, "Preference center requested by ${activity.javaClass.simpleName}; not available")
    }

    private companion object {
        const val TAG = "OTPublishersHeadlessSDK"
    }
}
