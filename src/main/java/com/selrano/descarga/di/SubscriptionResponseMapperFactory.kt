/*
 * Serves getSubscriptionResponseMapper as a Koin definition for the Mapper from
 * SubscriptionPlansQuery.Data to a list of SubscriptionPlanEntity.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.payments.SubscriptionPlanEntity
import com.selrano.descarga.data.queries.SubscriptionPlansQuery
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SubscriptionResponseMapperFactory :
    (Scope, ParametersHolder) -> Mapper<SubscriptionPlansQuery.Data, List<SubscriptionPlanEntity>> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parametersHolder: ParametersHolder
    ): Mapper<SubscriptionPlansQuery.Data, List<SubscriptionPlanEntity>> {
        // Its output type is the input type of the mapper from SubscriptionDataMapperFactory, so
        // the two results can be applied one after the other.
        return getSubscriptionResponseMapper()
    }
}
