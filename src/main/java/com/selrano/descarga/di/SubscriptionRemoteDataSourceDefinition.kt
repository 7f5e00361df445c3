/*
 * Creates the subscription remote data source from the GraphQL client and a named mapper that
 * turns the subscription plans query data into a list of SubscriptionPlanEntity.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.datasources.SubscriptionRemoteDataSource
import com.selrano.descarga.data.entities.payments.SubscriptionPlanEntity
import com.selrano.descarga.data.queries.SubscriptionPlansQuery
import com.selrano.descarga.data.remote.datasources.SubscriptionApiDataSource
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SubscriptionRemoteDataSourceDefinition : (Scope, ParametersHolder) -> SubscriptionRemoteDataSource {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SubscriptionRemoteDataSource {
        val graphQLService = scope.get<GraphQLClient>()
        // The qualifier separates this mapper from others of the same erased Mapper type. The
        // client needs no qualifier since it is resolved by its class.
        val subscriptionResponseMapper: Mapper<SubscriptionPlansQuery.Data, List<SubscriptionPlanEntity>> = scope.get(named("SubscriptionResponseMapper"))
        return SubscriptionApiDataSource(graphQLService, subscriptionResponseMapper)
    }

}
