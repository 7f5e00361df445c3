package com.selrano.descarga.presentation.extensions

/**
 * The view tag of a carousel's row header, so a screen can find the header of a given carousel id.
 */
fun String?.formatHeaderTag(): String = "row_header_${this.orEmpty()}"
