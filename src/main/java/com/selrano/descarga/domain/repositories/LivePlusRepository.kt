/*
 * Both calls take no arguments and each returns a flow of Resource states, one for the live
 * control and one for the takeover document.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.live.LiveControlDto
import com.selrano.descarga.domain.dtos.live.TakeOverDto
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow

/** The live features' bootstrap documents. */
interface LivePlusRepository {
    fun getLiveControl(): Flow<Resource<LiveControlDto>>
    fun getTakeOver(): Flow<Resource<TakeOverDto>>
}
