/*
 * Checks the limit-ad-tracking value that ToolsApiDataSource passes to the ad-id request. A fake
 * service records each ifaLmt it receives in sentLmt. The other service fake throws if it is
 * called, so only the ad-id path runs.
 */
package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.remote.services.BrazeApiServices
import com.selrano.descarga.data.remote.services.TrueOptickApiServices
import com.selrano.descarga.domain.dtos.BrazeApiEntity
import com.selrano.descarga.domain.dtos.BrazeApiRequest
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

/** The advertising-id sync's limit-ad-tracking flag ("lmt") as the TrueOptik request sends it. */
class ToolsApiDataSourceTest {
    private val sentLmt = mutableListOf<String>()
    private val trueOptik = object : TrueOptickApiServices {
        override suspend fun truoptikRequest(adId: String, ifaType: String, ifaLmt: String): Response<ResponseBody> {
            sentLmt += ifaLmt
            // An empty successful body is enough, because the test reads only what was sent.
            return Response.success("".toResponseBody())
        }
    }
    private val braze = object : BrazeApiServices {
        override suspend fun requestBrazeUser(body: BrazeApiRequest, apiKey: String): Response<BrazeApiEntity> = error("not called")
    }

    @Test
    fun trackingIsLimitedOnlyWhenTheViewerDoesNotAllowIt() = runBlocking {
        val tools = ToolsApiDataSource(trueOptik, braze)
        tools.truoptikRequest("ad-1", isTrackable = true, isFireTV = false)
        tools.truoptikRequest("ad-1", isTrackable = false, isFireTV = false)
        // In call order, a trackable viewer sends "0" and a viewer who is not trackable sends "1".
        assertEquals(listOf("0", "1"), sentLmt)
    }
}
