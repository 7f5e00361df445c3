/*
 * Wraps getSubscriptionDataMapper as a Koin definition for the Mapper from a list of
 * SubscriptionPlanEntity to one SubscriptionDto.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.payments.SubscriptionPlanEntity
import com.selrano.descarga.domain.dtos.subscription.SubscriptionDto
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SubscriptionDataMapperFactory :
    (Scope, ParametersHolder) -> Mapper<List<SubscriptionPlanEntity>, SubscriptionDto> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parametersHolder: ParametersHolder
    ): Mapper<List<SubscriptionPlanEntity>, SubscriptionDto> {
        // The input is a whole list, so the resolved mapper receives all plans in a single call;
        // Koin arguments are ignored.
        return getSubscriptionDataMapper()
    }

}
