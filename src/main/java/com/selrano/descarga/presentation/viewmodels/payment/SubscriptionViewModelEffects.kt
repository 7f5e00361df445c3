package com.selrano.descarga.presentation.viewmodels.payment

import com.selrano.descarga.data.SubscriptionResult
import com.selrano.descarga.domain.dtos.payments.SubscriptionErrors
import com.selrano.descarga.domain.dtos.subscription.IAPSources
import com.selrano.descarga.domain.dtos.subscription.PurchaseDto
import com.selrano.descarga.domain.dtos.subscription.SubscriptionDto
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.CarrierSubscriptionUseCase
import com.selrano.descarga.domain.usecases.IAPSubscriptionUseCase
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.presentation.models.NetworkErrorModel
import com.selrano.descarga.presentation.viewmodels.payment.states.SubscriptionContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

private const val TAG = "SubscriptionViewModel"

/** Emits Loading before the plans use case emits its first value. */
internal fun FlowCollector<Resource<SubscriptionDto?>>.requestSubscriptionPlanOnStart(): suspend () -> Unit =
    { emit(Resource.Loading()) }

/** Emits Loading before the product details use case emits its first value. */
internal fun FlowCollector<Resource<List<String>?>>.getSubscriptionProductDetailsOnStart(): suspend () -> Unit =
    { emit(Resource.Loading()) }

/** Emits Loading before the purchases use case emits its first value. */
internal fun FlowCollector<Resource<List<PurchaseDto>>>.fetchPurchasedSubscriptionsOnStart(): suspend () -> Unit =
    { emit(Resource.Loading()) }

/** Emits Loading before the acknowledge use case emits its first value. */
internal fun FlowCollector<Resource<String>>.acknowledgeSubscriptionOnStart(): suspend () -> Unit =
    { emit(Resource.Loading()) }

/**
 * The plans request state follows the use case; a failure also sends an effect. Plans with no
 * data are a failure, so the plans can be asked for again.
 */
internal fun requestSubscriptionPlanCollector(viewModel: SubscriptionViewModel) =
    FlowCollector<Resource<SubscriptionDto?>> { resource ->
        when (resource) {
            is Resource.Loading -> viewModel.setState(SubscriptionContract.SubscriptionRequestState.Loading)
            is Resource.Success -> {
                val data = resource.data
                if (data != null) {
                    viewModel.setState(SubscriptionContract.SubscriptionRequestState.Success(data))
                } else {
                    viewModel.setState(SubscriptionContract.SubscriptionRequestState.Error)
                }
            }
            is Resource.Error -> {
                Timber.tag(TAG).e("Load subscription plan error %s", resource.exception.message)
                viewModel.setState(SubscriptionContract.SubscriptionRequestState.Error)
                viewModel.setEffect { SubscriptionContract.Effect.LoadSubscriptionPlanError(resource.exception.message) }
            }
            Resource.Empty -> viewModel.setState(SubscriptionContract.SubscriptionRequestState.Idle)
        }
    }

/** The store's plan ids become the products available; a store error is sent with its code. */
internal fun getSubscriptionProductDetailsCollector(viewModel: SubscriptionViewModel) =
    FlowCollector<Resource<List<String>?>> { resource ->
        when (resource) {
            is Resource.Success -> {
                viewModel.productsAvailableInStore = resource.data.orEmpty()
                Timber.tag(TAG).d("productsAvailableInStore=%s", viewModel.productsAvailableInStore)
            }
            is Resource.Error -> {
                Timber.tag(TAG).e("Subscription product details error %s", resource.errorCode)
                viewModel.setEffect { SubscriptionContract.Effect.SubscriptionDetailsError(resource.errorCode.orEmpty()) }
            }
            else -> Unit
        }
    }

/** An empty purchase token cannot be registered with the backend. */
internal val processInAppBillingEmptyTokenEffect: SubscriptionContract.Effect =
    SubscriptionContract.Effect.InAppBillingError(SubscriptionErrors.UNKNOWN.name)

/**
 * Registers the purchase with the backend, then acknowledges it in the store with the transaction
 * id the backend returned. A refused registration is sent with the backend's error name.
 */
internal fun processInAppBillingBody(
    planId: String,
    token: String,
    source: IAPSources,
    additionalData: Map<String, String>?,
    viewModel: SubscriptionViewModel,
): suspend CoroutineScope.() -> Unit = {
    viewModel.iapSubscriptionUseCase.execute(IAPSubscriptionUseCase.Params(planId, token, source, additionalData))
        .onStart { emit(Resource.Loading()) }
        .collect { resource ->
            when (resource) {
                is Resource.Loading -> viewModel.setState(SubscriptionContract.InAppBillingState.Loading)
                is Resource.Success -> viewModel.acknowledgeSubscription(token, resource.data)
                is Resource.Error -> {
                    Timber.tag(TAG).e("Process in-app billing error %s", resource.exception.message)
                    viewModel.setEffect {
                        SubscriptionContract.Effect.InAppBillingError(resource.exception.message ?: SubscriptionErrors.UNKNOWN.name)
                    }
                }
                else -> Unit
            }
        }
}

/** Registers the carrier subscription with the backend; a failure also sends an error screen. */
internal fun processCarrierBillingBody(
    planId: String,
    token: String,
    source: IAPSources,
    additionalData: Map<String, String>?,
    viewModel: SubscriptionViewModel,
): suspend CoroutineScope.() -> Unit = {
    viewModel.carrierSubscriptionUseCase.execute(CarrierSubscriptionUseCase.Params(planId, token, source, additionalData))
        .onStart { emit(Resource.Loading()) }
        .collect { resource ->
            when (resource) {
                is Resource.Loading -> viewModel.setState(SubscriptionContract.CarrierBillingState.Loading)
                is Resource.Success -> viewModel.setState(SubscriptionContract.CarrierBillingState.Success)
                is Resource.Error -> {
                    Timber.tag(TAG).e("Process carrier billing error %s", resource.exception.message)
                    viewModel.setState(SubscriptionContract.CarrierBillingState.Error)
                    viewModel.setEffect {
                        SubscriptionContract.Effect.ShowError(NetworkErrorModel(resource.exception.message, null))
                    }
                }
                else -> Unit
            }
        }
}

/** The acknowledged purchase completes the in-app billing; a refused one is reported. */
internal fun acknowledgeSubscriptionCollector(viewModel: SubscriptionViewModel, transactionId: String) =
    FlowCollector<Resource<String>> { resource ->
        when (resource) {
            is Resource.Success -> viewModel.setState(
                SubscriptionContract.InAppBillingState.Success(transactionId, viewModel.isPantaya()),
            )
            is Resource.Error -> {
                Timber.tag(TAG).e("Acknowledge subscription error %s", resource.errorCode)
                viewModel.setEffect { SubscriptionContract.Effect.AcknowledgementError }
            }
            else -> Unit
        }
    }

/** The store holds purchases, but none of a known plan. */
internal val handleSubscriptionStatesAfterStoreInitEffect: SubscriptionContract.Effect =
    SubscriptionContract.Effect.PurchaseError(SubscriptionResult.IabErrorCode.PURCHASE_NOT_FOUND.name)

internal fun handleAndRestoreAvailableSubscriptionPromoEffect(selectedPurchase: PurchaseDto): SubscriptionContract.Effect =
    SubscriptionContract.Effect.GoToRegistration(selectedPurchase.productId)

/** The user is not free, yet the store holds a subscription of theirs. */
internal val handleAndRestoreAvailableSubscriptionNotFreeEffect: SubscriptionContract.Effect =
    SubscriptionContract.Effect.PurchaseError(SubscriptionResult.IabErrorCode.ITEM_ALREADY_OWNED.name)

internal fun processIABEffect(
    availablePurchase: PurchaseDto,
    additionalData: Map<String, String>?,
    source: IAPSources,
): SubscriptionContract.Effect = SubscriptionContract.Effect.ShowQaDialog(availablePurchase, additionalData, source)

internal fun initSubscriptionStoreErrorEffect(value: Resource.Error<Unit>): SubscriptionContract.Effect =
    SubscriptionContract.Effect.InitStoreError(value.errorCode.orEmpty())
