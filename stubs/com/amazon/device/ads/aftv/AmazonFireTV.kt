// Stand-in for Amazon's Fire TV ads bidding (APS, not served here). No ad service is reached: a
// request is answered at once through onFailure, with no targeting params.
package com.amazon.device.ads.aftv

import android.content.Context

class AdBreakPattern private constructor(val id: String?, val jsonString: String?) {

    class Builder {
        private var id: String? = null
        private var jsonString: String? = null

        fun withId(id: String?) = apply { this.id = id }

        fun withJsonString(jsonString: String?) = apply { this.jsonString = jsonString }

        fun build() = AdBreakPattern(id, jsonString)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class AmazonFireTVAdResponse(
    val adServerTargetingParams: Map<String, String>,
    val reasonString: String?
)

interface AmazonFireTVAdCallback {
    fun onSuccess(response: AmazonFireTVAdResponse)

    fun onFailure(response: AmazonFireTVAdResponse)
}

class AmazonFireTVAdRequest private constructor(private val callback: AmazonFireTVAdCallback?) {

    /** Answers at once: no ad service here. */
    fun executeRequest() {
        callback?.onFailure(AmazonFireTVAdResponse(emptyMap(), NO_AD_SERVICE))
    }

    class Builder {
        private var callback: AmazonFireTVAdCallback? = null

        fun withAppID(appId: String) = this

        fun withContext(context: Context) = this

        fun withAdBreakPattern(pattern: AdBreakPattern) = this

        fun withTimeOut(timeOut: Long) = this

        fun withCallback(callback: AmazonFireTVAdCallback) = apply { this.callback = callback }

        fun withTestFlag(testFlag: Boolean) = this

        fun build() = AmazonFireTVAdRequest(callback)
    }

    companion object {
        private const val NO_AD_SERVICE = "No ad service in this build"

        @JvmStatic
        fun builder() = Builder()
    }
}
