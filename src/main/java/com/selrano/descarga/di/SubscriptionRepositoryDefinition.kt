/*
 * Builds SubscriptionDataRepository from the remote subscription source, a provider-side local
 * source and a mapper that collapses the list of plan entities into one SubscriptionDto.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.datasources.SubscriptionProviderDataSource
import com.selrano.descarga.data.datasources.SubscriptionRemoteDataSource
import com.selrano.descarga.data.entities.payments.SubscriptionPlanEntity
import com.selrano.descarga.data.repositories.SubscriptionDataRepository
import com.selrano.descarga.domain.dtos.subscription.SubscriptionDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.SubscriptionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SubscriptionRepositoryDefinition :
    (Scope, ParametersHolder) -> SubscriptionRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SubscriptionRepository {
        val remoteDataSource: SubscriptionRemoteDataSource = scope.get()
        // The input is a whole list, so the mapper sees all plans at once and returns one DTO for
        // them.
        val subscripotionDataMapper: Mapper<List<SubscriptionPlanEntity>, SubscriptionDto> = scope.get(named("SubscriptionDataMapper"))
        val localDataSource: SubscriptionProviderDataSource = scope.get()
        // The local source comes third in the constructor, after the mapper.
        return SubscriptionDataRepository(
            remoteDataSource,
            subscripotionDataMapper,
            localDataSource
        )
    }

}
