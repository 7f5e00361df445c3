/*
 * Assembles a SubscriptionViewModel for Koin from twelve dependencies resolved out of the invoking
 * scope. They are the general, in-app-purchase and carrier subscription use cases, the init-store
 * and destroy-provider use cases, the product-detail, purchased-subscription and acknowledge use
 * cases, the SubscriptionProvider, the user helper, the preferences repository and the environment
 * configuration. All are resolved eagerly on each invoke, so every one must be bound before the
 * view model is requested.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.interfaces.SubscriptionProvider
import com.selrano.descarga.domain.delegates.EnvironmentConfiguration
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.domain.usecases.AcknowledgeSubscriptionUseCase
import com.selrano.descarga.domain.usecases.CarrierSubscriptionUseCase
import com.selrano.descarga.domain.usecases.DestroySubscriptionProviderUseCase
import com.selrano.descarga.domain.usecases.GetPurchasedSubscriptionsUseCase
import com.selrano.descarga.domain.usecases.GetSubscriptionProductDetailsUseCase
import com.selrano.descarga.domain.usecases.IAPSubscriptionUseCase
import com.selrano.descarga.domain.usecases.InitSubscriptionStoreUseCase
import com.selrano.descarga.domain.usecases.SubscriptionUseCase
import com.selrano.descarga.domain.utils.user.UserHelperDelegate
import com.selrano.descarga.presentation.viewmodels.payment.SubscriptionViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubscriptionViewModelDefinition : (Scope, ParametersHolder) -> SubscriptionViewModel {
    /**
     * scope.get throws at the first type in this list with no binding. Because the arguments are
     * positional, any change to the constructor's parameter order must be mirrored here.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        SubscriptionViewModel(
            scope.get<SubscriptionUseCase>(),
            scope.get<IAPSubscriptionUseCase>(),
            scope.get<CarrierSubscriptionUseCase>(),
            scope.get<DestroySubscriptionProviderUseCase>(),
            scope.get<InitSubscriptionStoreUseCase>(),
            scope.get<GetSubscriptionProductDetailsUseCase>(),
            scope.get<GetPurchasedSubscriptionsUseCase>(),
            scope.get<AcknowledgeSubscriptionUseCase>(),
            scope.get<SubscriptionProvider>(),
            scope.get<UserHelperDelegate>(),
            scope.get<PreferencesRepository>(),
            scope.get<EnvironmentConfiguration>()
        )
}
