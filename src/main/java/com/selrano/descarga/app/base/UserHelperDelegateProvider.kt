/*
 * Resolves UserHelperDelegate through Koin at invoke time instead of at construction, so it works
 * as a lazy () -> UserHelperDelegate producer.
 */
package com.selrano.descarga.app.base

import android.content.ComponentCallbacks
import com.selrano.descarga.domain.utils.user.UserHelperDelegate
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves UserHelperDelegate from the Koin scope of the given component
 */
class UserHelperDelegateProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<UserHelperDelegate> {

    override fun invoke(): UserHelperDelegate {
        // getKoinScope gives the scope Koin associates with the given component, and a null
        // qualifier means the unqualified definition.
        return callbacks.getKoinScope().get(
            UserHelperDelegate::class,
            qualifier,
            parameters
        )
    }
}
