package com.selrano.descarga.presentation.base

/** Marker for the states a [BaseViewModelNew] keeps, one flow per kind of state. */
interface UiState
