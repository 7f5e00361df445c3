package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.IzziDatasource
import com.selrano.descarga.domain.repositories.IzziRepository

class IzziDataRepository(
    private val remoteDataSource: IzziDatasource,
) : IzziRepository
