package com.selrano.descarga.ui.views.controllers

interface EpgControllerSyncInterface {

    /** A row whose channel has no schedule was bound (true) or unbound (false). */
    fun onEmptyChannelListener(isBound: Boolean, channelId: String?, categoryId: String)
}
