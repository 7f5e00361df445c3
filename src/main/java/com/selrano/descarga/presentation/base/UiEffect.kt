package com.selrano.descarga.presentation.base

/** Marker for the one-off effects a [BaseViewModelNew] sends. */
interface UiEffect
