/*
 * One call, getAccountInfo, turns an accountId into a flow of Resource states around
 * AccountInfoDto.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.izzi.AccountInfoDto
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow

/** The carrier's account lookup. */
interface IzziRepository {
    fun getAccountInfo(accountId: String): Flow<Resource<AccountInfoDto>>
}
