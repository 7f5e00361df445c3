/*
 * Sends a VideoPlaySessionDto under a session id to the authentication repository's
 * continuePlaySession, returning its PlaySessionDto flow; Dispatchers.IO is handed to the base
 * class.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.continue_watching.PlaySessionDto
import com.selrano.descarga.domain.dtos.continue_watching.VideoPlaySessionDto
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class ContinuePlaySessionUseCase(
    private val repository: AuthenticationRepository,
) : FlowUseCase<ContinuePlaySessionUseCase.Params, PlaySessionDto>(Dispatchers.IO) {
    data class Params(val sessionId: String, val videoPlaySession: VideoPlaySessionDto)

    override fun buildRequest(params: Params?): Flow<Resource<PlaySessionDto>> {
        /**
         * Null params fall back to getDefaultParamError(); otherwise sessionId and
         * videoPlaySession are passed unchanged.
         */
        return params?.run { repository.continuePlaySession(sessionId, videoPlaySession) } ?: getDefaultParamError()
    }
}
