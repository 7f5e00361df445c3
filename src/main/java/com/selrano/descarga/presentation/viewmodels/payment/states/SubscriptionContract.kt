/*
 * Declares the subscription screen's contract as types nested in an otherwise empty class. Events
 * ask for the plan or pass a purchase token to the in-app or carrier billing path. Four separate
 * state families, each with its own Idle object, report the plan request, in-app billing, carrier
 * billing and restore. Effects carry one-off errors, navigation to registration and the QA dialog.
 */
package com.selrano.descarga.presentation.viewmodels.payment.states

import com.selrano.descarga.domain.dtos.subscription.IAPSources
import com.selrano.descarga.domain.dtos.subscription.PurchaseDto
import com.selrano.descarga.domain.dtos.subscription.SubscriptionDto
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.models.NetworkErrorModel

class SubscriptionContract {

    /**
     * The two non-NONE values match the two billing events, ProcessInAppBilling and
     * ProcessCarrierBilling.
     */
    enum class InProgressSubscriptionType { NONE, IAB, CARRIER }

    sealed class Event : UiEvent {
        object LoadSubscriptionPlan : Event()

        /**
         * This event has the same fields as ProcessCarrierBilling, so only its class selects the
         * billing path. A handler must match on the type, not on the fields.
         */
        data class ProcessInAppBilling(
            val planId: String,
            val token: String,
            val source: IAPSources,
            val additionalData: Map<String, String>? = null,
        ) : Event()

        data class ProcessCarrierBilling(
            val planId: String,
            val token: String,
            val source: IAPSources,
            val additionalData: Map<String, String>? = null,
        ) : Event()
    }

    sealed class SubscriptionRequestState : UiState {
        object Idle : SubscriptionRequestState()
        object Loading : SubscriptionRequestState()
        /**
         * This is the only plan-request state that carries data; Error carries no message, which
         * instead comes through the LoadSubscriptionPlanError effect.
         */
        data class Success(val data: SubscriptionDto) : SubscriptionRequestState()
        object Error : SubscriptionRequestState()
    }

    sealed class InAppBillingState : UiState {
        object Idle : InAppBillingState()
        object Loading : InAppBillingState()
        /**
         * isPantaya defaults to false, so a caller that leaves it out reports the plain success
         * case.
         */
        data class Success(val transactionId: String, val isPantaya: Boolean = false) : InAppBillingState()
    }

    sealed class CarrierBillingState : UiState {
        object Idle : CarrierBillingState()
        object Loading : CarrierBillingState()
        object Success : CarrierBillingState()
        object Error : CarrierBillingState()
    }

    sealed class RestoreSubscriptionState : UiState {
        object Idle : RestoreSubscriptionState()
        object Loading : RestoreSubscriptionState()
        object Empty : RestoreSubscriptionState()
        object Resume : RestoreSubscriptionState()
        data class Success(val selectedPurchase: PurchaseDto) : RestoreSubscriptionState()
    }

    sealed class Effect : UiEffect {
        /**
         * Unlike the other error effects, this message is nullable, so an exception without a
         * message can be passed straight through.
         */
        data class LoadSubscriptionPlanError(val message: String?) : Effect()
        data class InAppBillingError(val message: String) : Effect()
        data class InitStoreError(val message: String) : Effect()
        data class SubscriptionDetailsError(val message: String) : Effect()
        data class PurchaseError(val message: String) : Effect()
        /**
         * Carries no message, so the screen has to supply its own text.
         */
        object AcknowledgementError : Effect()
        data class GoToRegistration(val productId: String) : Effect()
        /**
         * additionalData stays nullable here, as in both billing events.
         */
        data class ShowQaDialog(
            val availablePurchase: PurchaseDto,
            val additionalData: Map<String, String>?,
            val source: IAPSources,
        ) : Effect()
        data class ShowError(val networkErrorModel: NetworkErrorModel) : Effect()
    }
}
