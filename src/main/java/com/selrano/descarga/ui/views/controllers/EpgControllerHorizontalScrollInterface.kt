package com.selrano.descarga.ui.views.controllers

interface EpgControllerHorizontalScrollInterface {

    /** The horizontal scroll position every row is drawn at. */
    fun getScrollState(): Int

    fun onChannelRowScrolled(index: Int, scrollX: Int)
}
