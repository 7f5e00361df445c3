/*
 * Returns, when invoked, a Koin view-model factory for VideoPlayerViewModel built with the stored
 * qualifier, optional parameter producer and scope, so a lazy lookup can obtain the instance.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selrano.descarga.presentation.viewmodels.videoplayer.VideoPlayerViewModel
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class VideoPlayerSharedFactory(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    /**
     * Calling owner() here rather than in the constructor means the owner is resolved only once a
     * factory is actually asked for.
     */
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(owner(), VideoPlayerViewModel::class, qualifier, parameters, null, scope)
}
