/*
 * Supplies a Koin view-model factory for HeroViewModel when invoked, forwarding the stored
 * qualifier, nullable parameter producer and scope so Koin resolves its dependencies.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.hero.HeroViewModel
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class HeroViewModelFactory(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    /**
     * The owner is obtained by calling owner() at this point, so the factory follows whichever
     * owner the lambda returns now.
     */
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(owner(), HeroViewModel::class, qualifier, parameters, null, scope)
}
