/*
 * Adapts two sources into one Resource shape for the domain layer. Plan lookups and subscription
 * creation go through the remote data source and are translated from ApiResponse. Product lists,
 * purchases, client setup and acknowledgement go through the provider data source and are
 * translated from SubscriptionResult by toResource. Every member returns a freshly mapped Flow, so
 * each getter access or call builds a new pipeline over whatever the data source returns.
 * destroySubscriptionProvider only forwards to the provider's destroy, and nothing here tracks
 * whether initStoreClient ran first.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.SubscriptionResult
import com.selrano.descarga.data.datasources.SubscriptionProviderDataSource
import com.selrano.descarga.data.datasources.SubscriptionRemoteDataSource
import com.selrano.descarga.data.entities.payments.SubscriptionPlanEntity
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.subscription.IAPSources
import com.selrano.descarga.domain.dtos.subscription.PurchaseDto
import com.selrano.descarga.domain.dtos.subscription.SubscriptionDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.SubscriptionRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Plans come from the backend; products, purchases and acknowledgements from the device's store.
 * A store error is reported with the store's error code name as both message and errorCode.
 */
class SubscriptionDataRepository(
    private val remoteDataSource: SubscriptionRemoteDataSource,
    private val subscriptionDataMapper: Mapper<List<SubscriptionPlanEntity>, SubscriptionDto>,
    private val subscriptionProviderDataSource: SubscriptionProviderDataSource,
) : SubscriptionRepository {

    /**
     * The mapper turns the whole list of plan entities into one SubscriptionDto. Backend errors
     * become a plain Throwable carrying only the message, with no error code, unlike store errors.
     */
    override val subscriptionPlan: Flow<Resource<SubscriptionDto?>>
        get() = remoteDataSource.getSubscriptionPlan().map { response ->
            when (response) {
                is ApiResponse.Success -> Resource.Success(subscriptionDataMapper.map(response.data))
                is ApiResponse.Error -> Resource.Error(Throwable(response.errorMessage))
                ApiResponse.Empty -> Resource.Empty
            }
        }

    /**
     * Each store purchase becomes a PurchaseDto field by field, with isAcknowledged copied to
     * acknowledged. userId is left null because nothing in this mapping supplies it, and an empty
     * purchase list stays empty.
     */
    override val purchasedSubscriptions: Flow<Resource<List<PurchaseDto>?>>
        get() = subscriptionProviderDataSource.purchasedSubscriptions.map { result ->
            result.toResource { purchases ->
                purchases.map {
                    PurchaseDto(
                        productId = it.productId,
                        purchaseToken = it.purchaseToken,
                        acknowledged = it.isAcknowledged,
                        userId = null,
                    )
                }
            }
        }

    /**
     * Product strings pass through untouched; only the wrapper changes.
     */
    override val productDetails: Flow<Resource<List<String>?>>
        get() = subscriptionProviderDataSource.productDetails.map { result -> result.toResource { it } }

    /**
     * A null planIds reaches the provider as an empty list, so the provider never sees null.
     */
    override fun initStoreClient(userId: String, planIds: List<String>?): Flow<Resource<Unit>> =
        subscriptionProviderDataSource.initStoreClient(userId, planIds.orEmpty()).map { result -> result.toResource { it } }

    override fun createIAPSubscription(
        planId: String,
        token: String,
        source: IAPSources,
        additionalData: Map<String, String>?
    ): Flow<Resource<String>> =
        remoteDataSource.createInAppBillingSubscription(planId, token, source, additionalData).map { response ->
            when (response) {
                is ApiResponse.Success -> Resource.Success(response.data)
                is ApiResponse.Error -> Resource.Error(Throwable(response.errorMessage))
                ApiResponse.Empty -> Resource.Empty
            }
        }

    /**
     * Unlike createIAPSubscription, success wraps response.data.toString(), so the result is the
     * string form of whatever the carrier call returns.
     */
    override fun createCarrierSubscription(
        planId: String,
        token: String,
        source: IAPSources,
        additionalData: Map<String, String>?
    ): Flow<Resource<String>> =
        remoteDataSource.createCarrierSubscription(planId, token, source, additionalData).map { response ->
            when (response) {
                is ApiResponse.Success -> Resource.Success(response.data.toString())
                is ApiResponse.Error -> Resource.Error(Throwable(response.errorMessage))
                ApiResponse.Empty -> Resource.Empty
            }
        }

    /**
     * Token and transactionId are forwarded unchanged, and the store's answer string passes
     * through toResource without change.
     */
    override fun acknowledgeSubscription(token: String, transactionId: String): Flow<Resource<String>> =
        subscriptionProviderDataSource.acknowledgeSubscription(token, transactionId).map { result -> result.toResource { it } }

    override fun destroySubscriptionProvider() {
        subscriptionProviderDataSource.destroy()
    }

    /** Idle, the store's state before any answer, is Empty. */
    private fun <T, R> SubscriptionResult<T>.toResource(transform: (T) -> R): Resource<R> =
        when (this) {
            is SubscriptionResult.Success -> Resource.Success(transform(data))
            is SubscriptionResult.Error -> Resource.Error(Exception(errorCode.name), errorCode.name)
            SubscriptionResult.Idle -> Resource.Empty
        }
}
