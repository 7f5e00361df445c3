package com.selrano.descarga.tv.ui.ui_page

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.navigation.findNavController
import com.braze.Braze
import com.google.android.material.snackbar.Snackbar
import com.selrano.descarga.app.NetworkErrorModelFactory
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.dtos.uipage.PageDto
import com.selrano.descarga.domain.dtos.uipage.UILiveVideoCardDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.safeNavigate
import com.selrano.descarga.helpers.VideoMappingHelper
import com.selrano.descarga.presentation.interfaces.NavControllerDelegate
import com.selrano.descarga.presentation.models.NetworkErrorModel
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import com.selrano.descarga.presentation.viewmodels.vod.paginator.CarouselPagingType
import com.selrano.descarga.presentation.viewmodels.vod.paginator.PaginationHandler
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.helpers.pagination.PaginationHandlerDelegate
import com.selrano.descarga.tv.helpers.pagination.PaginationHandlerListener
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.tv.models.ContentCarouselRow
import com.selrano.descarga.tv.ui.details.DetailsScreenFragment
import com.selrano.descarga.tv.ui.details.MatchDetailsScreenFragment
import com.selrano.descarga.tv.ui.errors.GenericErrorFragmentDialog
import com.selrano.descarga.tv.ui.views.controllers.EndlessScrollDelegate
import java.util.Timer
import java.util.TimerTask

class UiPageScreenFragment : RootRowsSupportFragment(),
    OnItemViewSelectedListener,
    OnItemViewClickedListener,
    MainScreenFragmentContract,
    PaginationHandlerListener {

    private var userLandImpressionAlreadySend: Boolean = false
    private var hasSentScreenEvent: Boolean = false

    var uiPageAdapter: UiPageAdapter? = null
    internal var paginationProgressBar: ProgressBar? = null
    var pendingPageToLoad: Pair<String, String>? = null
    internal var paginationHandler: PaginationHandlerDelegate? = null
    var isHorizontalPaginationInProgress = false
    private var currentItemPosition: Int = 0
    private var currentSelectedRowIndex: Int = 0

    private var navigatedToCwCompatibleContent: Boolean = false

    private lateinit var carousels: List<ModulesEdgeDto>

    private fun onLivePlayNowSelected(liveCardDto: UILiveVideoCardDto?, carouselId: String) {
        val channelDeeplink = "vixapp://canales/${liveCardDto?.channelId}".replace(":mcp:callsign:",
            "-callsign-")
        val isBlocked = liveCardDto?.channel?.channelAvailability?.isBlocked()
        val blockReason = liveCardDto?.channel?.channelAvailability?.reason
        // The block check runs before the null check and may show a registration or paywall
        // dialog.
        if(isVideoBlocked(isBlocked, blockReason, channelDeeplink)){
            return
        }

        liveCardDto?.let {
            val navController = requireActivity().findNavController(R.id.nav_host_fragment)
            val videoData = VideoMappingHelper.createConfigObjLiveSchedule(liveCardDto, TrackingSectionInput(urlPath = urlPath, carouselId = carouselId))
            // Live playback always autoplays.
            videoData.features?.autoplay = true
            val args = Bundle().apply { putParcelable("video_data", videoData) }
            navController.safeNavigate(
                actionId = R.id.action_mainScreen_to_playerScreen,
                args = args
            )
        }
    }

    private fun onOpenDetailsSelected(videoDto: VideoDto?, carouselId: String, shouldOpenPlayer: Boolean = false) {
        videoDto?.id?.let { videoId ->
            val navController = activity?.findNavController(R.id.nav_host_fragment) ?: return
            // The player flag is set before navigating, so the details screen sees it.
            playerViewModel.setShouldOpenPlayer(shouldOpenPlayer)
            navigatedToCwCompatibleContent = true
            DetailsScreenFragment.navigateToDetails(navController,
                videoId,
                videoDto.videoType,
                urlPathSource = urlPath,
                carouselId = carouselId)
        }
    }

    private fun onOpenMatchDetailsSelectedWithEvent(sportsEventDto: SportsEventDto?, urlPath: String, carouselId: String) {
        val dataProcess = "${sportsEventDto?.id}____${urlPath}__$carouselId".replace("/", "")
        val deepLink = "vixapp://match-details/$dataProcess"
        val isBlocked = sportsEventDto?.videoContentStreamAvailability?.isBlocked()
        val blockReason = sportsEventDto?.videoContentStreamAvailability?.reason
        if(isVideoBlocked(isBlocked, blockReason, deepLink)){
            if (deepLinkViewModel.validateLink(deepLink)) {
                saveDeepLinkPath(deepLink)
            }
            return
        }

        sportsEventDto?.id?.let { eventId ->
            val navController = requireActivity().findNavController(R.id.nav_host_fragment)
            MatchDetailsScreenFragment.navigateToMatchDetailsWithEvent(navController, eventId, urlPath, carouselId)
        }
    }

    override fun getCurrentRowPosition(): Int = currentSelectedRowIndex

    override fun isSafeToOpenMenu(action: MainScreenFragmentContract.ActionToOpenMenu): Boolean {
        // The menu may open only when focus is on the first item of the row.
        return currentItemPosition <= 0
    }

    override fun performActionAfterBack() {
        // After back, focus returns to the first item and auto-scroll stops.
        currentItemPosition = 0
        setRowAndItemPosition(true)
        tryToStopAutoScrollHandler()
    }

    override fun isHeroTarget(): Boolean = isHeroTargetArg

    override fun isInTopRow(): Boolean {
        // While the pagination progress bar is visible, the top-row test uses the selected row
        // index instead of realAdapterRowIndex.
        return if (paginationProgressBar?.isVisible == true) {
            currentSelectedRowIndex == 0
        } else {
            this.realAdapterRowIndex == 0
        }
    }

    /**
     * True only on the last carousel when more pages exist. With no adapter the target is -1,
     * which never matches.
     */
    override fun isInBottomRow(): Boolean = currentSelectedRowIndex == (uiPageAdapter?.carouselItemsSize ?: 0) - 1
            && vodViewModel.hasNextPage

    override fun restoreFocus() {
        setRowAndItemPosition(true)
    }

    fun onDpadSideNavigation() {
        tryToStopAutoScrollHandler()
    }

    internal fun showNetworkError(
        message: String?,
        onlyEnrichedMsgError: Boolean = false,
        navControllerDelegate: NavControllerDelegate? = null
    ) {
        NetworkErrorModelFactory.make(
            resources = resources,
            message = message,
            onlyEnrichedMsgError = onlyEnrichedMsgError
        )?.let {
            // The error model goes to the delegate only when both exist. Otherwise a snackbar
            // shows, unless only enriched messages were asked for.
            if (navControllerDelegate != null) {
                navControllerDelegate.showNetworkError(it)
                return
            }
        }
        message?.let {
            if (onlyEnrichedMsgError.not()) {
                showSnackBar(it)
            }
        }
    }

    private fun showSnackBar(message: String) {
        view?.let {
            val snackbar = Snackbar.make(
                it,
                message,
                Snackbar.LENGTH_SHORT
            )
            val snackBarView: View = snackbar.getView()
            val textView: TextView = snackBarView.findViewById<View>(R.id.snackbar_text) as TextView
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_color))
            snackbar.show()
        }
    }

    private fun initVerticalPaginationObserver() {
        endlessController = EndlessScrollDelegate(verticalGridView)
        paginationHandler = com.selrano.descarga.tv.helpers.pagination.PaginationHandler(endlessController, this)
        initUserImpressions(endlessController)
    }

    private fun initUserImpressions(endlessController: EndlessScrollDelegate){
        verticalGridView.addOnLayoutCompletedListener {
            userImpressionsByChildCount(verticalGridView.layoutManager?.childCount ?: 0)
        }
        endlessController.addCurrentVisibleItemListener(object : EndlessScrollDelegate.EndlessScrollCurrentItemVisibleListener{
            override fun onScrollDownView(currentIndex: Int) {
                // Reports the row that came into view and the one after it, each kept below the
                // adapter size.
                if (currentIndex < adapter.size()) {
                    sendUserImpressionByAdapterIndex(currentIndex)
                    if ((currentIndex + 1) < adapter.size()){
                        sendUserImpressionByAdapterIndex(currentIndex + 1)
                    }
                }
            }

            override fun onCompleteInfinityScrollCycle() {
                // Clearing the sent set lets impressions fire again after a full infinite-scroll
                // cycle.
                segmentHelper.segmentHelperInner.landPageImpressionSent.clear()
            }
        })
    }

    fun userImpressionsByChildCount(childCount: Int) {
        // Landing impressions go out once per fragment instance, on the first layout that has
        // children.
        if (userLandImpressionAlreadySend || childCount <= 0){
            return
        }
        for (index in 0 until childCount) {
            sendUserImpressionByAdapterIndex(index)
        }
        userLandImpressionAlreadySend = true
    }

    private fun sendUserImpressionByAdapterIndex(index: Int){
        val findItem = adapter[index]
        if (findItem is ContentCarouselRow){
            // Rows without a carouselId map to "" and are reported only if a carousel matches.
            // carousels must be assigned before any impression, and the position is 1-based.
            val carouselId = findItem.carouselItem?.carouselId ?: ""
            val node = carousels.firstOrNull{ it.node?.id == carouselId }
            if (node != null){
                segmentHelper.userImpressions(node, index + 1)
            }
        }
    }

    override fun menuToggleChanged(isOpen: Boolean) {}

    override fun getFragmentFingerprint() = FragmentFingerprint(
        name = "UiPageScreenFragment",
        urlPath = urlPath
    )

    override fun delegateLoadMore(endCursor: String, urlPath: String) {
        // While horizontal pagination runs, only the latest request is kept, and each new call
        // overwrites the pending cursor and path.
        if (isHorizontalPaginationInProgress.not()) {
            (pageManager as PaginationHandler).loadMore(
                type = CarouselPagingType.UI_PAGE,
                endCursor = endCursor,
                disneyPageRef = "",
                urlPath = urlPath
            )
        } else {
            // Horizontal pagination is in progress, keep this page to load it later
            pendingPageToLoad = Pair(endCursor, urlPath)
        }
    }

    override fun stopLoading() {
        if (paginationProgressBar?.isVisible == true) {
            paginationProgressBar?.hideView()
        }
    }

    internal fun showErrorDialog(networkErrorModel: NetworkErrorModel) {
        GenericErrorFragmentDialog.newInstance(
            networkErrorModel
        ) {
            // A 403 error makes the dialog callback retry getting the token.
            if (networkErrorModel.codeValue == "403") {
                userViewModel.setEvent(UserContract.Event.RetryGetToken)
            }
        }.show(childFragmentManager)
    }

    internal fun segmentScreenView(page: PageDto){
        // The flag is set before the metadata check, so a page without analytics metadata still
        // uses up the one screen event for this instance.
        if (hasSentScreenEvent) return
        hasSentScreenEvent = true
        val pageAnalyticsMetadata = page.pageAnalyticsMetadata ?: return
        segmentHelper.userLandedOnDynamicScreen(analyticsMetaData = pageAnalyticsMetadata)
        // The Braze trigger fires only when screen_title is exactly "/deportes".
        pageAnalyticsMetadata.keyValues.find { it.first == "screen_title" }?.let {
            if (it.second == "/deportes") {
                context?.let { context -> Braze.getInstance(context).logCustomEvent("IAM Trigger - Screen - deportes") }
            }
        }
    }

    companion object

    private fun isVideoBlocked(isBlocked: Boolean?, reason: String?, path: String? = null): Boolean{
        // Registration is checked before subscription, so only one dialog shows. The link is saved
        // only if the deep link view model accepts it.
        if (checkVideoRequiresRegistration(isBlocked, reason) && !userViewModel.isUserFree()) {
            path?.let {
                if (deepLinkViewModel.validateLink(it)) {
                    saveDeepLinkPath(it)
                }
            }
            showRegistrationWallDialog()
            return true
        }
        if (checkVideoRequiresSubscription(isBlocked, reason) && !userViewModel.isUserSubscriber()) {
            path?.let {
                if (deepLinkViewModel.validateLink(it)) {
                    saveDeepLinkPath(it)
                }
            }
            showPaywallDialog()
            return true
        }
        return false
    }

    // Periodically refreshes the page
    private var timer: Timer? = null
    private fun initTimeToRefreshSchedule() {
        // Only one timer is ever created. Both the first delay and the period are timeToRefresh
        // plus 2000 ms, so a timeToRefresh of 60000 refreshes at 62000 ms and every 62000 ms after
        // that. java.util.Timer runs pageRefresh on its own background thread, not the main
        // thread.
        if (timer == null) {
            timer = Timer()
            timer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    preloadViewModel.pageRefresh()
                }
            }, 2000 + preloadViewModel.timeToRefresh, 2000 + preloadViewModel.timeToRefresh)
        }
    }

}
