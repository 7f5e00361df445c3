package com.selrano.descarga.presentation.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.yield

/**
 * Keeps one [MutableStateFlow] per kind of state (the initial states name the kinds), handles
 * events and sends one-off effects.
 *
 * A state replaces the value of the flow holding the same kind: the same top-most class or
 * sealed interface below [UiState]. A state of a kind no flow holds gets a flow of its own.
 */
abstract class BaseViewModelNew<E : UiEvent, S : UiState, F : UiEffect> : ViewModel() {

    abstract fun getInitialStates(): List<S>

    abstract fun handleEvent(event: E)

    private val flows: MutableList<MutableStateFlow<S>> by lazy {
        getInitialStates().mapTo(java.util.concurrent.CopyOnWriteArrayList()) { MutableStateFlow(it) }
    }

    val stateFlows: List<MutableStateFlow<S>>
        get() = flows

    /** Effects sent while nothing collects, for the collectors that start next. */
    private val pendingEffects = mutableListOf<F>()

    private val effectCollectors = mutableListOf<Channel<F>>()

    /**
     * Every collector receives each effect sent while it collects. What was sent while nothing
     * collected goes to the collectors that start together next (one screen's, on its start).
     */
    val effect: Flow<F> = flow {
        val inbox = Channel<F>(Channel.UNLIMITED)
        synchronized(effectCollectors) {
            pendingEffects.forEach { inbox.trySend(it) }
            effectCollectors.add(inbox)
        }
        try {
            yield()
            synchronized(effectCollectors) { pendingEffects.clear() }
            for (effect in inbox) emit(effect)
        } finally {
            synchronized(effectCollectors) {
                effectCollectors.remove(inbox)
                if (effectCollectors.isEmpty()) {
                    pendingEffects.clear()
                    while (true) pendingEffects.add(inbox.tryReceive().getOrNull() ?: break)
                }
            }
        }
    }

    fun setEvent(event: E) {
        handleEvent(event)
    }

    /** Events of another type than [E] are cast unchecked; subclasses override to check. */
    @Suppress("UNCHECKED_CAST")
    open fun invokeEvent(event: UiEvent) {
        setEvent(event as E)
    }

    fun setState(state: S) {
        val kind = stateKind(state.javaClass)
        synchronized(flows) {
            val flow = flows.firstOrNull { stateKind(it.value.javaClass) == kind }
            if (flow != null) {
                flow.value = state
            } else {
                flows.add(MutableStateFlow(state))
            }
        }
    }

    fun setEffect(builder: () -> F) {
        val effect = builder()
        synchronized(effectCollectors) {
            if (effectCollectors.isEmpty()) pendingEffects.add(effect)
            effectCollectors.forEach { it.trySend(effect) }
        }
    }

    private fun stateKind(type: Class<*>): Class<*> {
        var top: Class<*> = type
        var parent = type.superclass
        while (parent != null && parent != Any::class.java && UiState::class.java.isAssignableFrom(parent)) {
            top = parent
            parent = parent.superclass
        }
        if (top.isInterface) return top
        // Data classes and objects directly below Any may belong to a sealed interface.
        if (top.superclass == Any::class.java || top.superclass == null) {
            sealedInterfaceOf(top)?.let { return it }
        }
        return top
    }

    private fun sealedInterfaceOf(type: Class<*>): Class<*>? =
        type.interfaces.firstOrNull { it != UiState::class.java && UiState::class.java.isAssignableFrom(it) }
}
