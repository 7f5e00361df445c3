/*
 * Acts as a Koin definition function for Mapper<AccountInfoResponse, AccountInfoDto>, handing back
 * whatever getAccountInfoResponseMapper returns.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.remote.responses.izzi.AccountInfoResponse
import com.selrano.descarga.domain.dtos.izzi.AccountInfoDto
import com.selrano.descarga.domain.mapper.Mapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountInfoResponseMapperFactory : Function2<Scope, ParametersHolder, Mapper<AccountInfoResponse, AccountInfoDto>> {
    /**
     * The scope and parameters are ignored, so arguments passed at injection time never change the
     * result.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Mapper<AccountInfoResponse, AccountInfoDto> {
        return getAccountInfoResponseMapper()
    }
}
