package com.selrano.descarga.tv.ui.channels

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.domain.dtos.EpgParams
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelNodeDto
import com.selrano.descarga.domain.dtos.channels.EpgCategoryDto
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.presentation.viewmodels.channels.ChannelsViewModel
import com.selrano.descarga.presentation.viewmodels.epg.EpgViewModel
import com.selrano.descarga.presentation.viewmodels.epg.states.EpgScreenContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentChannelsScreenBinding
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.tv.ui.TvBaseFragment
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.android.getKoinScope

/**
 * The "/canales" tab: the channel guide. Category tabs on top, the guide's channel rows below;
 * the guide's data comes from the activity's [EpgViewModel].
 */
class ChannelsScreenFragment : TvBaseFragment<FragmentChannelsScreenBinding>(),
    MainScreenFragmentContract {

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint("ChannelsScreenFragment")

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChannelsScreenBinding
        get() = FragmentChannelsScreenBinding::inflate

    val epgViewModel: EpgViewModel by ViewModelLazy(
        EpgViewModel::class,
        StoreProvider1(SharedActivityGetter1(this)),
        EpgFactoryProvider(SharedActivityGetter1(this), null, null, getKoinScope())
    )
    val channelsViewModel: ChannelsViewModel by ViewModelLazy(
        ChannelsViewModel::class,
        StoreProvider2(FragmentProvider(this)),
        ChannelsFactoryProvider(FragmentProvider(this), null, null, getKoinScope())
    )

    private var categories: List<EpgCategoryDto> = listOf()
    internal var channelNodes: List<EpgCategoryChannelNodeDto> = listOf()

    override fun prepareView(savedInstanceState: Bundle?) {
        val urlPath = arguments?.getString("url_path")
        val params = EpgParams(playListId = EPG_CHANNELS_COUNT, section = TrackingSectionInput(urlPath = urlPath))

        collectAtStart(epgViewModel, FlowCollector<EpgScreenContract.EpgCategoriesState> { state ->
            state._data?.edges?.let { showCategories(it) }
        })
        collectAtStart(epgViewModel, FlowCollector<EpgScreenContract.EpgCategoryChannelBindingsState> { state ->
            channelNodes = state._data?.edges?.mapNotNull { it.node } ?: listOf()
        })

        epgViewModel.setEvent(EpgScreenContract.Event.LoadEpgCategories(params))
        epgViewModel.setEvent(EpgScreenContract.Event.LoadEpgChannelsBindings(params))
    }

    private fun showCategories(categoryList: List<EpgCategoryDto>) {
        categories = categoryList
        val tabs = binding.channelsCategoryTabs
        tabs.removeAllViews()
        categoryList.forEach { category ->
            val tab = layoutInflater.inflate(R.layout.view_channels_category_tab, tabs, false) as TextView
            tab.text = category.title
            tabs.addView(tab)
        }
    }

    /**
     * Keys the main screen hands over while its menu is hidden: up and down change the channel.
     */
    fun onKeyDown(event: KeyEvent): Boolean =
        when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_CHANNEL_UP -> {
                epgViewModel.setEvent(EpgScreenContract.Event.PrevEpgChannel)
                true
            }
            KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                epgViewModel.setEvent(EpgScreenContract.Event.NextEpgChannel)
                true
            }
            else -> false
        }

    fun isUserInTabs(): Boolean = view != null && binding.channelsCategoryTabs.hasFocus()

    private fun focusedTabIndex(): Int {
        val tabs = binding.channelsCategoryTabs
        return tabs.indexOfChild(tabs.focusedChild)
    }

    /** Up from the guide's first row goes to the tabs. */
    fun shouldRestoreFocusToTabs(): Boolean =
        view != null && !isUserInTabs() && binding.channelsCategoryTabs.childCount > 0 &&
            getCurrentRowPosition() <= 0

    fun restoreFocusToTabs() {
        binding.channelsCategoryTabs.getChildAt(0)?.requestFocus()
    }

    fun restoreFocusToEpg() {
        val list = binding.channelsEpgList
        list.getChildAt(0)?.requestFocus() ?: list.requestFocus()
    }

    /** In the tabs, right moves on only while a next category exists. */
    fun canFocusNextCategory(): Boolean =
        !isUserInTabs() || focusedTabIndex() < binding.channelsCategoryTabs.childCount - 1

    fun isInActiveProgram(): Boolean =
        view != null && binding.channelsEpgList.findFocus()?.id == R.id.epg_current_schedule_container

    override fun isSafeToOpenMenu(action: MainScreenFragmentContract.ActionToOpenMenu): Boolean =
        when (action) {
            MainScreenFragmentContract.ActionToOpenMenu.BACK -> true
            MainScreenFragmentContract.ActionToOpenMenu.LEFT ->
                (isUserInTabs() && focusedTabIndex() == 0) || isInActiveProgram()
        }

    override fun getCurrentRowPosition(): Int {
        val list = binding.channelsEpgList
        val focusedRow = list.focusedChild ?: return RecyclerView.NO_POSITION
        return list.getChildAdapterPosition(focusedRow)
    }

    override fun performActionAfterBack() {}

    override fun isInTopRow(): Boolean = isUserInTabs()

    override fun isInBottomRow(): Boolean =
        channelNodes.isNotEmpty() && getCurrentRowPosition() == channelNodes.size - 1

    override fun isHeroTarget(): Boolean = false

    override fun restoreFocus() {
        restoreFocusToEpg()
    }

    override fun menuToggleChanged(isOpen: Boolean) {}

    private companion object {
        const val EPG_CHANNELS_COUNT = 50
    }
}
