/*
 * Matches Koin's Scope-and-parameters definition shape, so this object can be registered directly,
 * and it resolves the live video carousel mapper through getUILiveCardDatabaseMapper.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.uipage.UILiveVideoCardResponseEntity
import com.selrano.descarga.data.local.entities.UILiveVideoCarouselResponseRealmEntity
import com.selrano.descarga.domain.mapper.Mapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UILiveCardDatabaseMapperFactory :
    Function2<Scope, ParametersHolder, Mapper<UILiveVideoCarouselResponseRealmEntity, UILiveVideoCardResponseEntity>> {
    /**
     * Both arguments go unused, so the resolution takes no input from the scope or the parameters.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Mapper<UILiveVideoCarouselResponseRealmEntity, UILiveVideoCardResponseEntity> {
        return getUILiveCardDatabaseMapper()
    }
}
