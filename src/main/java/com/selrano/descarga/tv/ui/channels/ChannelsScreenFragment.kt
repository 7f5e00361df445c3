/*
 * Shows the live channel guide. prepareView creates an EpgController and attaches its adapter,
 * observes the categories and channel-binding states and the guide's effects, then requests both
 * lists. New data goes to the controller, and categories also become TextView tabs. As the
 * controller's listener, the fragment plays clicked channels, remembers focus and horizontal
 * scroll, and turns empty rows into reload or cancel events. Its focus helpers and
 * MainScreenFragmentContract answers let the main screen route remote keys between tabs, guide and
 * menu. A Retry from the navigation view model reloads the guide.
 */
package com.selrano.descarga.tv.ui.channels

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.doOnNextLayout
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.bumptech.glide.RequestManager
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.domain.dtos.EpgParams
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelNodeDto
import com.selrano.descarga.domain.dtos.channels.EpgCategoryDto
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.dtos.channels.ScheduleDto
import com.selrano.descarga.domain.repositories.EpgSyncDelegate
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.extensions.safeNavigate
import com.selrano.descarga.helpers.VideoMappingHelper
import com.selrano.descarga.presentation.viewmodels.channels.ChannelsViewModel
import com.selrano.descarga.presentation.viewmodels.epg.EpgViewModel
import com.selrano.descarga.presentation.viewmodels.epg.states.EpgScreenContract
import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel
import com.selrano.descarga.presentation.viewmodels.navigation.states.NavContract
import com.selrano.descarga.presentation.viewmodels.preload.PreloadViewModel
import com.selrano.descarga.presentation.viewmodels.videoplayer.VideoPlayerViewModel
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentChannelsScreenBinding
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.tv.ui.TvBaseFragment
import com.selrano.descarga.ui.views.EpgChannelRowView_
import com.selrano.descarga.ui.views.EpgConfig
import com.selrano.descarga.ui.views.controllers.EpgController
import com.selrano.descarga.ui.views.controllers.EpgControllerHorizontalScrollInterface
import com.selrano.descarga.ui.views.controllers.EpgControllerListenersInterface
import com.selrano.descarga.ui.views.controllers.EpgControllerSyncInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

/**
 * The "/canales" tab: the channel guide. Category tabs on top, the guide's channel rows (drawn by
 * [EpgController]) below; the guide's data comes from the activity's [EpgViewModel].
 */
class ChannelsScreenFragment : TvBaseFragment<FragmentChannelsScreenBinding>(),
    MainScreenFragmentContract,
    EpgControllerListenersInterface,
    EpgControllerHorizontalScrollInterface,
    EpgControllerSyncInterface {

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint("ChannelsScreenFragment")

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChannelsScreenBinding
        get() = FragmentChannelsScreenBinding::inflate

    /**
     * ViewModelLazy creates each view model on first access, using its store and factory providers
     * and this fragment's Koin scope.
     */
    val epgViewModel: EpgViewModel by ViewModelLazy(
        EpgViewModel::class,
        EpgStoreProvider(SharedActivityGetter(this)),
        EpgFactoryProvider(SharedActivityGetter(this), null, null, getKoinScope())
    )
    val channelsViewModel: ChannelsViewModel by ViewModelLazy(
        ChannelsViewModel::class,
        ChannelsStoreProvider(FragmentProvider(this)),
        ChannelsFactoryProvider(FragmentProvider(this), null, null, getKoinScope())
    )
    val videoPlayerViewModel: VideoPlayerViewModel by ViewModelLazy(
        VideoPlayerViewModel::class,
        VideoPlayerStoreProvider(VideoPlayerSharedActivityGetter(this)),
        VideoPlayerFactoryProvider(VideoPlayerSharedActivityGetter(this), null, null, getKoinScope())
    )
    val navigationViewModel: NavigationViewModel by ViewModelLazy(
        NavigationViewModel::class,
        NavigationStoreProvider(NavigationSharedActivityGetter(this)),
        NavigationFactoryProvider(NavigationSharedActivityGetter(this), null, null, getKoinScope())
    )
    internal val preloadViewModel: PreloadViewModel by ViewModelLazy(
        PreloadViewModel::class,
        PreloadStoreProvider(SharedActivityGetter(this)),
        PreloadFactoryProvider(SharedActivityGetter(this), null, null, getKoinScope())
    )

    private val glideRequestManager: RequestManager by inject()

    /**
     * Set in prepareView and released in onDestroyView. Null outside that span, which is why every
     * use is a safe call.
     */
    private var epgController: EpgController? = null
    private var categories: List<EpgCategoryDto> = listOf()
    /**
     * The last channel list received, kept so one channel's schedule can be merged in and the
     * whole list sent again.
     */
    internal var channelNodes: List<EpgCategoryChannelNodeDto> = listOf()
    /**
     * The type of the programme last focused; isInActiveProgram compares it with ACTIVE.
     */
    private var focusedProgramType: ChannelsViewModel.EpgProgramType? = null
    /**
     * The horizontal offset last reported by any row, handed back to the controller through
     * getScrollState.
     */
    private var horizontalScrollX: Int = 0
    /** The row of the channel last chosen: back from its player, the guide's focus returns there. */
    private var selectedRowIndex: Int = RecyclerView.NO_POSITION
    /**
     * Used in the tracking sections of the guide and the player, and as the page key for the visit
     * time saved in onDestroyView.
     */
    private var urlPath: String = ""

    override fun prepareView(savedInstanceState: Bundle?) {
        // A missing argument gives an empty path.
        urlPath = arguments?.getString("url_path").orEmpty()
        val params = EpgParams(playListId = EPG_CHANNELS_COUNT, section = TrackingSectionInput(urlPath = urlPath))

        val controller = EpgController(
            glideRequestManager = glideRequestManager,
            epgControllerListenersInterface = this,
            epgControllerHorizontalScrollInterface = this,
            epgControllerSyncInterface = this,
            config = EpgConfig(platformIsTV = true, platformIsTablet = false),
            dispatcher = Dispatchers.Main,
            useHeaderDivider = true
        )
        // Stored so that the callbacks and onDestroyView reach the controller that owns the
        // adapter.
        epgController = controller
        binding.channelsEpgList.layoutManager = LinearLayoutManager(requireContext())
        binding.channelsEpgList.adapter = controller.adapter
        // The view is built anew after the player: the chosen channel's row is the selected one
        // again and takes the focus once its rows are laid out.
        if (selectedRowIndex != RecyclerView.NO_POSITION) {
            // The value is a row index, not an adapter position, and it sets both the selected and
            // the focused index.
            controller.updateSelectedAndFocusedIndex(selectedRowIndex, selectedRowIndex, invalidateView = false)
            controller.addModelBuildListener(object : OnModelBuildFinishedListener {
                override fun onModelBuildFinished(result: DiffResult) {
                    // Removed after the first build, so later builds, such as each data refresh,
                    // do not pull focus back to this row.
                    controller.removeModelBuildListener(this)
                    restoreFocusToSelectedRow()
                }
            })
        }

        collectAtStart(epgViewModel, FlowCollector<EpgScreenContract.EpgCategoriesState> { state ->
            state._data?.edges?.let { showCategories(it) }
        })
        collectAtStart(epgViewModel, FlowCollector<EpgScreenContract.EpgCategoryChannelBindingsState> { state ->
            showChannels(state._data?.edges?.mapNotNull { it.node } ?: listOf())
        })
        launchAtStart {
            epgViewModel.effect.collect { effect ->
                when (effect) {
                    is EpgScreenContract.Effect.LoadEpgChannel ->
                        effect.channels?.edges?.mapNotNull { it.node }?.let { showChannels(it) }
                    is EpgScreenContract.Effect.ReloadChannelFromSavedData -> effect.channel?.let { showSchedule(it) }
                    is EpgScreenContract.Effect.LoadEpgCategoriesError -> showNetworkError(errorMessage = effect.message)
                    is EpgScreenContract.Effect.LoadEpgChannelsBindingError -> showNetworkError(errorMessage = effect.message)
                    else -> Unit
                }
            }
        }
        // The error screen's retry loads the guide again.
        launchAtStart {
            navigationViewModel.effect.collect { effect ->
                if (effect == NavContract.Effect.Retry) loadGuide(params)
            }
        }

        // The first request is sent only after the collectors and effect listeners above are set
        // up.
        loadGuide(params)
    }

    private fun loadGuide(params: EpgParams) {
        // Categories and channel bindings are two separate requests with the same params, and each
        // answer arrives through its own state.
        epgViewModel.setEvent(EpgScreenContract.Event.LoadEpgCategories(params))
        epgViewModel.setEvent(EpgScreenContract.Event.LoadEpgChannelsBindings(params))
    }

    private fun showChannels(nodes: List<EpgCategoryChannelNodeDto>) {
        // The list is stored before the controller update, so showSchedule and isInBottomRow work
        // on the same list.
        channelNodes = nodes
        epgController?.updateChannels(nodes)
    }

    /**
     * A channel loaded with its schedule: the rows of that channel (one per category it is in)
     * show its programmes and keep the rest of what the bindings gave them.
     */
    private fun showSchedule(channel: EpgChannelDto) {
        // Matching is by channel id, so a channel listed in three categories updates three nodes;
        // a node with no channel takes the loaded channel whole.
        channelNodes.filter { it.channel?.id == channel.id }.forEach { node ->
            node.channel = node.channel?.copy(upcomingSchedule = channel.upcomingSchedule) ?: channel
        }
        // The whole list is sent again, changed nodes included.
        epgController?.updateChannels(channelNodes)
    }

    private fun showCategories(categoryList: List<EpgCategoryDto>) {
        categories = categoryList
        epgController?.updateCategories(categoryList)
        val tabs = binding.channelsCategoryTabs
        // The tabs are rebuilt from scratch each time, so a repeated list does not double them.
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
            // Both the D-pad and the remote's channel keys step through channels. True marks the
            // key as consumed, and false leaves it to the main screen.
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

    /**
     * The view check comes first, so binding is read only while a view exists.
     */
    fun isUserInTabs(): Boolean = view != null && binding.channelsCategoryTabs.hasFocus()

    private fun focusedTabIndex(): Int {
        val tabs = binding.channelsCategoryTabs
        // indexOfChild gives -1 when no tab holds focus.
        return tabs.indexOfChild(tabs.focusedChild)
    }

    /** Up from the guide's first row goes to the tabs. */
    fun shouldRestoreFocusToTabs(): Boolean =
        view != null && !isUserInTabs() && binding.channelsCategoryTabs.childCount > 0 &&
            getCurrentRowPosition() <= firstChannelRowPosition()

    /** Category headers come before the first channel row. */
    private fun firstChannelRowPosition(): Int =
        epgController?.adapter?.copyOfModels?.indexOfFirst { it is EpgChannelRowView_ }?.takeIf { it >= 0 } ?: 0

    fun restoreFocusToTabs() {
        // Always goes to the first tab, not the one last focused; with no tabs, nothing happens.
        binding.channelsCategoryTabs.getChildAt(0)?.requestFocus()
    }

    /** The first row that takes the focus: category headers come before the channel rows. */
    fun restoreFocusToEpg() {
        val list = binding.channelsEpgList
        // none stops at the first child whose requestFocus succeeds, so rows that refuse focus are
        // skipped. If no child accepts, the list itself asks for focus.
        if ((0 until list.childCount).none { list.getChildAt(it).requestFocus() }) list.requestFocus()
    }

    private fun restoreFocusToSelectedRow() {
        val list = binding.channelsEpgList
        // Finds the adapter position of the channel row whose rowIndex equals the saved index;
        // header models placed before it make the two numbers differ.
        val position = epgController?.adapter?.copyOfModels
            ?.indexOfFirst { it is EpgChannelRowView_ && it.rowIndex() == selectedRowIndex } ?: return
        // -1 means no model has that row index, and focus is left where it is.
        if (position < 0) return
        // The row may be off screen, and its view holder exists only after the scroll is laid out,
        // so focus is requested on the next layout.
        list.scrollToPosition(position)
        list.doOnNextLayout { list.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus() }
    }

    /** In the tabs, right moves on only while a next category exists. */
    fun canFocusNextCategory(): Boolean =
        !isUserInTabs() || focusedTabIndex() < binding.channelsCategoryTabs.childCount - 1

    /**
     * True only while the guide list holds focus and the last focused programme is the one on now.
     */
    fun isInActiveProgram(): Boolean =
        view != null && binding.channelsEpgList.hasFocus() &&
            focusedProgramType == ChannelsViewModel.EpgProgramType.ACTIVE

    override fun onProgramClicked(
        index: Int,
        type: ChannelsViewModel.EpgProgramType,
        schedule: ScheduleDto?,
        categoryChannelNode: EpgCategoryChannelNodeDto,
        channel: EpgChannelDto?
    ) {
        // The selection goes to the guide view model first, and the index is then kept for the
        // return from the player.
        epgViewModel.setEvent(EpgScreenContract.Event.SelectEpgChannel(categoryChannelNode.id))
        selectedRowIndex = index
        // The third argument is invalidateView, so only a click on the programme on now redraws
        // the view.
        epgController?.updateSelectedAndFocusedIndex(index, index, type == ChannelsViewModel.EpgProgramType.ACTIVE)
        // A node without a channel is still selected, but nothing plays.
        playChannel(channel ?: return, categoryChannelNode.categoryId)
    }

    /**
     * Plays the channel full screen; a channel the user may not watch offers the registration
     * wall or the paywall instead.
     */
    private fun playChannel(channel: EpgChannelDto, categoryId: String) {
        // Receives the channel's block flag, its reason and a deep link back to the channel. A
        // false result stops here.
        val isAllowed = checkVideoPermissions(
            isBlocked = channel.channelAvailability?.isBlocked,
            reason = channel.channelAvailability?.reason,
            deepLink = deepLinkViewModel.buildChannelDeepLink(channel.id.orEmpty())
        )
        if (!isAllowed) return
        val videoData = VideoMappingHelper.createConfigObjEpgLive(
            selectedChannel = channel,
            trackingSectionInput = TrackingSectionInput(urlPath = urlPath, epgCategoryId = categoryId)
        )
        // If features is null, autoplay is not set.
        videoData.features?.autoplay = true
        // The same config goes to the player view model and, as video_data, into the navigation
        // bundle.
        videoPlayerViewModel.setPlayerConfig(videoData)
        requireActivity().findNavController(R.id.nav_host_fragment)
            .safeNavigate(R.id.action_mainScreen_to_playerScreen, bundleOf("video_data" to videoData))
    }

    override fun onProgramFocused(index: Int, type: ChannelsViewModel.EpgProgramType, schedule: ScheduleDto?) {
        focusedProgramType = type
        // Unlike a click, a focus move never redraws the view.
        epgController?.updateFocusedProgram(index, type == ChannelsViewModel.EpgProgramType.ACTIVE, invalidateView = false)
    }

    override fun onProgramEnded(categoryChannelNode: EpgCategoryChannelNodeDto) {
        // A node without a channel id is ignored.
        val channelId = categoryChannelNode.channel?.id ?: return
        // Asks again for this channel's binding in this category once its programme has ended.
        epgViewModel.setEvent(EpgScreenContract.Event.LoadChannelBinding(channelId, categoryChannelNode.categoryId))
    }

    override fun getScrollState(): Int = horizontalScrollX

    override fun onChannelRowScrolled(index: Int, scrollX: Int) {
        // Only the offset is kept, not which row reported it; getScrollState returns the same
        // value to every caller.
        horizontalScrollX = scrollX
    }

    override fun onEmptyChannelListener(isBound: Boolean, channelId: String?, categoryId: String) {
        // A null channel id is ignored. A bound row asks for a reload, and an unbound one cancels
        // the load for that channel and category.
        if (channelId == null) return
        if (isBound) {
            // The key is the id of the node that matches both the channel and the category; with
            // no match it is an empty string.
            val key = channelNodes.firstOrNull { it.channel?.id == channelId && it.categoryId == categoryId }?.id.orEmpty()
            epgViewModel.setEvent(
                EpgScreenContract.Event.ReloadChannelBinding(channelId, key, categoryId, SCHEDULES_TO_DISPLAY)
            )
        } else {
            epgViewModel.setEvent(
                EpgScreenContract.Event.CancelLoadChannelBinding(
                    EpgSyncDelegate.ChannelByIdRequestEntity(channelId = channelId, channelCategory = categoryId)
                )
            )
        }
    }

    override fun onDestroyView() {
        // Records the visit time for this page before the controller is torn down.
        preloadViewModel.updatePageVisitedTime(urlPath)
        // The controller goes with the view, and prepareView builds a new one.
        epgController?.onDestroy()
        epgController = null
        super.onDestroyView()
    }

    override fun isSafeToOpenMenu(action: MainScreenFragmentContract.ActionToOpenMenu): Boolean =
        when (action) {
            MainScreenFragmentContract.ActionToOpenMenu.BACK -> true
            // Left opens the menu only from the first tab or from a programme that is on now; back
            // always allows it.
            MainScreenFragmentContract.ActionToOpenMenu.LEFT ->
                (isUserInTabs() && focusedTabIndex() == 0) || isInActiveProgram()
        }

    override fun getCurrentRowPosition(): Int {
        val list = binding.channelsEpgList
        // NO_POSITION when no row in the list holds focus.
        val focusedRow = list.focusedChild ?: return RecyclerView.NO_POSITION
        return list.getChildAdapterPosition(focusedRow)
    }

    override fun performActionAfterBack() {}

    override fun isInTopRow(): Boolean = isUserInTabs()

    /**
     * The bottom row is the adapter's last item: with 12 items the focused position must be 11.
     * With no channels, this is never true.
     */
    override fun isInBottomRow(): Boolean =
        channelNodes.isNotEmpty() &&
            getCurrentRowPosition() == (epgController?.adapter?.itemCount ?: 0) - 1

    override fun isHeroTarget(): Boolean = false

    override fun restoreFocus() {
        restoreFocusToEpg()
    }

    override fun menuToggleChanged(isOpen: Boolean) {}

    private companion object {
        /**
         * Passed as playListId in the guide params.
         */
        const val EPG_CHANNELS_COUNT = 50
        /** The programme on now and the one after it. */
        const val SCHEDULES_TO_DISPLAY = 2
    }
}
