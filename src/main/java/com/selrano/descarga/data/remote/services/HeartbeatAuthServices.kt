package com.selrano.descarga.data.remote.services

import com.selrano.descarga.data.remote.requests.ContinuePlaySessionRequest
import com.selrano.descarga.data.remote.responses.continue_watching.PlaySessionResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Play sessions (heartbeat host). Paths are relative to the base URL. */
interface HeartbeatAuthServices {

    /** [userType] is "SVOD" or "AVOD". */
    @POST("v1/play-sessions")
    suspend fun startPlaySession(@Query("userType") userType: String): Response<PlaySessionResponse>

    /** Reports the position in the session and extends it. */
    @PUT("v1/play-sessions/{sessionId}")
    suspend fun continuePlaySession(
        @Path("sessionId") sessionId: String,
        @Body body: ContinuePlaySessionRequest,
    ): Response<PlaySessionResponse>
}
