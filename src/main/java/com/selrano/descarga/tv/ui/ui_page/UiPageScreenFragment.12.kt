package com.selrano.descarga.tv.ui.ui_page

import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import com.selrano.descarga.tv.helpers.pagination.PaginationHandlerListener
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract

/**
 * Rows fragment that implements Leanback item selection and click callbacks plus pagination
 * listening.
 */
class UiPageScreenFragment : RootRowsSupportFragment(),
    OnItemViewSelectedListener, OnItemViewClickedListener, MainScreenFragmentContract,
    PaginationHandlerListener {

}
