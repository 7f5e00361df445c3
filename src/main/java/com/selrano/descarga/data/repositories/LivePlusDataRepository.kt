package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.LivePlusDatasource
import com.selrano.descarga.domain.repositories.LivePlusRepository

class LivePlusDataRepository(
    private val datasource: LivePlusDatasource,
) : LivePlusRepository
