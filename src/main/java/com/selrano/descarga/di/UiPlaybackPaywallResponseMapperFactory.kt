/*
 * Provides the Mapper<UiPlaybackPaywallQuery.Data, UiPlaybackPaywallDto> as a Koin definition by
 * calling getUiPlaybackPaywallResponseMapper.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.queries.UiPlaybackPaywallQuery
import com.selrano.descarga.domain.dtos.uipage.UiPlaybackPaywallDto
import com.selrano.descarga.domain.mapper.Mapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UiPlaybackPaywallResponseMapperFactory :
    Function2<Scope, ParametersHolder, Mapper<UiPlaybackPaywallQuery.Data, UiPlaybackPaywallDto>> {
    /**
     * The result depends only on getUiPlaybackPaywallResponseMapper, because the scope and
     * parameters are ignored and extra injection parameters change nothing.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Mapper<UiPlaybackPaywallQuery.Data, UiPlaybackPaywallDto> {
        return getUiPlaybackPaywallResponseMapper()
    }
}
