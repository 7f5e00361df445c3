/*
 * Fetches account information by account id as a Resource flow. It calls the remote data source
 * directly rather than through NetworkBoundResourceNoRealmCaching, and maps a Success response
 * with AccountInfoResponseMapper unless another mapper is injected.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.IzziDatasource
import com.selrano.descarga.data.remote.mappers.izzi.AccountInfoResponseMapper
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.responses.izzi.AccountInfoResponse
import com.selrano.descarga.domain.dtos.izzi.AccountInfoDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.IzziRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class IzziDataRepository(
    private val remoteDataSource: IzziDatasource,
    private val accountInfoMapper: Mapper<AccountInfoResponse, AccountInfoDto> = AccountInfoResponseMapper(),
) : IzziRepository {

    /**
     * Emits exactly one state, with no Loading before it: Success with the mapped data, Error
     * carrying the error message both as the exception text and as the second argument, or Empty.
     */
    override fun getAccountInfo(accountId: String): Flow<Resource<AccountInfoDto>> = flow {
        when (val response = remoteDataSource.getAccountInfo(accountId)) {
            is ApiResponse.Success -> emit(Resource.Success(accountInfoMapper.map(response.data)))
            is ApiResponse.Error -> emit(Resource.Error(Exception(response.errorMessage), response.errorMessage))
            is ApiResponse.Empty -> emit(Resource.Empty)
        }
    }
}
