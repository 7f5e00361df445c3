/*
 * Builds a UserViewModel for Koin by resolving its eighteen constructor dependencies from the
 * scope that invokes it. They cover tokens, login, logout, consent, caches and feature gating.
 * Like the other definition objects in this package, it is a (Scope, ParametersHolder) ->
 * UserViewModel function, so Koin calls invoke whenever it needs to create the instance.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.delegates.EnvironmentConfiguration
import com.selrano.descarga.domain.delegates.PerimeterXManager
import com.selrano.descarga.domain.delegates.SegmentDelegate
import com.selrano.descarga.domain.repositories.UserPreferences
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.domain.usecases.AnonymousUserTokenUseCase
import com.selrano.descarga.domain.usecases.ForgotPasswordUseCase
import com.selrano.descarga.domain.usecases.GetRefreshTokenStateUseCase
import com.selrano.descarga.domain.usecases.LoginUserUseCase
import com.selrano.descarga.domain.usecases.LogoutUserUseCase
import com.selrano.descarga.domain.usecases.OneTrustConsentUseCase
import com.selrano.descarga.domain.usecases.RefreshTokenAnonymousUserUseCase
import com.selrano.descarga.domain.usecases.RegisterAnonymousUserUseCase
import com.selrano.descarga.domain.usecases.RemoveAllFromContinueWatchingUseCase
import com.selrano.descarga.domain.usecases.RemoveLocalCacheContentUseCase
import com.selrano.descarga.domain.utils.IInstrumentationService
import com.selrano.descarga.domain.utils.feature_gate.FeatureHelperDelegate
import com.selrano.descarga.domain.utils.user.UserHelperDelegate
import com.selrano.descarga.presentation.viewmodels.user.UserViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Declared internal, so only code in the same module can register or call it.
 */
internal object UserViewModelDefinition: Function2<Scope, ParametersHolder, UserViewModel> {
    /**
     * UserPreferencesRepository and UserPreferences are requested as separate types, so each needs
     * its own registration, and a missing one makes scope.get throw before the constructor runs.
     * The order of the calls must match the constructor's parameters, and the ParametersHolder is
     * not used.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserViewModel = UserViewModel(
        scope.get<IInstrumentationService>(),
        scope.get<AnonymousUserTokenUseCase>(),
        scope.get<RefreshTokenAnonymousUserUseCase>(),
        scope.get<SegmentDelegate>(),
        scope.get<GetRefreshTokenStateUseCase>(),
        scope.get<UserPreferencesRepository>(),
        scope.get<RegisterAnonymousUserUseCase>(),
        scope.get<UserPreferences>(),
        scope.get<LogoutUserUseCase>(),
        scope.get<LoginUserUseCase>(),
        scope.get<ForgotPasswordUseCase>(),
        scope.get<OneTrustConsentUseCase>(),
        scope.get<EnvironmentConfiguration>(),
        scope.get<UserHelperDelegate>(),
        scope.get<RemoveAllFromContinueWatchingUseCase>(),
        scope.get<RemoveLocalCacheContentUseCase>(),
        scope.get<PerimeterXManager>(),
        scope.get<FeatureHelperDelegate>()
    )
}
