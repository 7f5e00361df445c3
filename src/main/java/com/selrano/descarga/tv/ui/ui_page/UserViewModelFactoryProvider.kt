/*
 * Creates the Koin factory that builds UserViewModel. It reads the owner through its producer at
 * invocation and passes the stored qualifier, parameter producer and scope through unchanged.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.selrano.descarga.presentation.viewmodels.user.UserViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class UserViewModelFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {

        // Evaluated on every call, so each invocation uses whatever owner the producer returns at
        // that moment.
        return getViewModelFactory(
            owner(),
            UserViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
