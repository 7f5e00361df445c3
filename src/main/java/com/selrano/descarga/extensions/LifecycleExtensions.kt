package com.selrano.descarga.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.base.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The lifecycle the fragment's collections follow: its view's while it has one, else its own.
 */
@PublishedApi
internal val Fragment.atStartOwner: LifecycleOwner
    get() = if (view != null) viewLifecycleOwner else this

/**
 * Runs [block] each time the fragment (its view, when it has one) reaches STARTED, and cancels it
 * when it stops.
 */
fun Fragment.launchAtStart(block: suspend CoroutineScope.() -> Unit): Job {
    val owner = atStartOwner
    return owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

/**
 * Collects, while started, the view model's state flow that holds states of kind [S] (looked up
 * by the current value's type); nothing is collected when the view model has no such flow.
 */
inline fun <reified S : UiState> Fragment.collectAtStart(
    viewModel: BaseViewModelNew<*, *, *>,
    collector: FlowCollector<S>
): Job = launchAtStart {
    viewModel.stateFlows.firstOrNull { it.value is S }?.collect {
        if (it is S) collector.emit(it)
    }
}
