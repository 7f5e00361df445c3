package com.selrano.descarga.presentation.base

/** Marker for the events a [BaseViewModelNew] handles. */
interface UiEvent
