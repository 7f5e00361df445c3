/*
 * Wraps IzziRepository.getAccountInfo in a FlowUseCase on Dispatchers.IO, keyed by a single
 * account id. A null params gives getDefaultParamError() and no lookup is made.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.izzi.AccountInfoDto
import com.selrano.descarga.domain.repositories.IzziRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** Looks up the carrier account of this set-top box. */
class GetIzziAccountInfoUseCase(
    private val izziRepository: IzziRepository,
) : FlowUseCase<GetIzziAccountInfoUseCase.Params, AccountInfoDto>(Dispatchers.IO) {

    data class Params(val accountId: String)

    /**
     * accountId is not validated; a blank id still reaches the repository.
     */
    override fun buildRequest(params: Params?): Flow<Resource<AccountInfoDto>> =
        params?.run { izziRepository.getAccountInfo(accountId) } ?: getDefaultParamError()
}
