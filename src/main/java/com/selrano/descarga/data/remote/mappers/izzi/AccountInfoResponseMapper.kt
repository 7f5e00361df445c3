package com.selrano.descarga.data.remote.mappers.izzi

import com.selrano.descarga.data.remote.responses.izzi.AccountInfoResponse
import com.selrano.descarga.domain.dtos.izzi.AccountInfoDto
import com.selrano.descarga.domain.mapper.Mapper

/** Missing fields become empty strings. */
class AccountInfoResponseMapper : Mapper<AccountInfoResponse, AccountInfoDto> {
    override fun map(value: AccountInfoResponse): AccountInfoDto = AccountInfoDto(
        accountId = value.accountId ?: "",
        accountStatus = value.accountStatus ?: "",
        packageName = value.packageName ?: "",
        isActive = value.isActive,
        bangoEntitlement = value.bangoEntitlement ?: "",
    )
}
