/*
 * Loads the registration wall UI for a URL path from UiConfigRepository on Dispatchers.IO. A null
 * params yields getDefaultParamError() with no repository call.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.uipage.UiRegistrationWallDto
import com.selrano.descarga.domain.repositories.UiConfigRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class GetUiRegistrationWallUseCase(
    private val repository: UiConfigRepository,
) : FlowUseCase<GetUiRegistrationWallUseCase.Params, UiRegistrationWallDto>(Dispatchers.IO) {
    data class Params(val urlPath: String)

    /**
     * urlPath is forwarded as given, with no check on its form.
     */
    override fun buildRequest(params: Params?): Flow<Resource<UiRegistrationWallDto>> {
        return params?.run { repository.getUiRegistrationWall(urlPath) } ?: getDefaultParamError()
    }
}
