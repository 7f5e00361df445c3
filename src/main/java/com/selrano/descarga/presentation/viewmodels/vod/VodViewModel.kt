/*
 * Backs a video-on-demand home screen by turning HomeContract events into use-case calls and
 * turning each emitted Resource into a UI state or a one-shot effect. The base class keeps one
 * state slot per contract family, and getPageDto reads the current page back out of the
 * InitialScreenState slot. Live-carousel loading and patching therefore only act after an initial
 * page has reached Loading-with-data or Success. Carousel paging is delegated to
 * PaginationResolver functions, which receive this view model as their last argument. The cursor
 * and carousel map saved by a vertical next-page request are reused by later initial-screen loads.
 */
package com.selrano.descarga.presentation.viewmodels.vod

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.ContentsDto
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.ModuleTypeDto
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.dtos.uipage.PageDto
import com.selrano.descarga.domain.dtos.uipage.UILiveVideoCardResponseDto
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.LoadInitialScreenUseCase
import com.selrano.descarga.domain.usecases.LoadLiveVideoCarouselPageUseCase
import com.selrano.descarga.domain.usecases.LoadLiveVideoCarouselUseCase
import com.selrano.descarga.domain.usecases.LoadNextPageForScreenUseCase
import com.selrano.descarga.domain.usecases.LoadVideoCardPageUseCase
import com.selrano.descarga.domain.usecases.SyncSportEventsUseCase
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.models.CarouselPageInfo
import com.selrano.descarga.presentation.models.VodViewModelDependencies
import com.selrano.descarga.presentation.viewmodels.vod.paginator.PaginationResolver
import com.selrano.descarga.presentation.viewmodels.vod.states.HomeContract

import java.util.Date

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VodViewModel(
    private val initialScreenUseCase: LoadInitialScreenUseCase,
    internal val loadVideoCardPageUseCase: LoadVideoCardPageUseCase,
    internal val loadLiveVideoCarouselUseCase: LoadLiveVideoCarouselUseCase,
    private val loadNextPageForScreenUseCase: LoadNextPageForScreenUseCase,
    internal val loadLiveVideoCarouselPageUseCase: LoadLiveVideoCarouselPageUseCase,
    private val syncSportEventsUseCase: SyncSportEventsUseCase
) :
    BaseViewModelNew<HomeContract.Event, UiState, HomeContract.Effect>(),
    PaginationResolver {
    /**
     * Starts as a one-element list holding an empty string; this class only stores and returns it.
     */
    private var menuItems = arrayListOf("")
    /**
     * Null until the first vertical next-page request; after that, every loadPageScreen call sends
     * this cursor as its endCursor.
     */
    private var currentUIPageEndCursor: String? = null
    private var selectedItem: ContentsEdgeDto? = null
    /**
     * Keyed by URL path. A stored Loading resource means a request for that URL is in flight and
     * blocks a second initial load.
     */
    private val pagesLoadingState = mutableMapOf<String, PageLoadingState>()
    /**
     * Holds the URL of the most recent loadPageScreen call, so results for any other URL are
     * dropped.
     */
    private var selectedPageUrl = ""
    /**
     * Kept so that a new sport sync can cancel the previous collector before starting its own.
     */
    private var syncSportJob: Job? = null
    /**
     * Starts true and stays true when a successful response carries no pageInfo.
     */
    private var hasNextPage = true
    /**
     * Replaced wholesale, not merged, by each vertical next-page request; the same map reference
     * is then passed to both page use cases.
     */
    private var currentCarouselMap = mutableMapOf<String, Int>()
    /**
     * Exposed through getPageInfoMap; this class never writes to it.
     */
    private val pageInfoMap = mutableMapOf<String, CarouselPageInfo>()

    fun getPageInfoMap() = pageInfoMap

    /**
     * Each contract family needs one entry here, because getPageDto and loadLiveVideoCarousel find
     * a slot with firstOrNull by value type and would get null without it.
     */
    override fun getInitialStates(): List<UiState> = listOf(
        HomeContract.InitialScreenState.Idle,
        HomeContract.LiveCarouselState.Idle,
        HomeContract.PageScreenState.Idle,
        HomeContract.SportEventCarouselsSyncState.Idle,
        HomeContract.VerticalPageScreenState.Idle
    )

    override fun handleEvent(event: HomeContract.Event) {
        when (event) {
            is HomeContract.Event.InitializeVM -> {
                // DO NOTHING
            }

            is HomeContract.Event.LoadPageScreen -> {
                loadPageScreen(event.trackingSection)
            }

            is HomeContract.Event.LoadVideoCarouselPagingData -> {
                loadVideoCardPaginated(event.carouselId, event.after, event.trackingSection)
            }

            is HomeContract.Event.LoadSportsCarouselPagingData -> {
                loadSportCardPaginated(event.carouselId, event.after, event.trackingSection)
            }

            is HomeContract.Event.LoadContWatchingCarouselPagingData -> {
                loadContWatchingVideoCardPaginated(event.carouselId, event.after, event.trackingSection)
            }

            is HomeContract.Event.LoadLiveCarouselPagingData -> {
                // Paging a live carousel uses a fixed page size of 10; because after is non-null
                // here, it ends up in the page request rather than the initial live load.
                loadLiveVideoCarousel(event.carouselId, event.trackingSection, 10, event.after)
            }

            is HomeContract.Event.LoadPageCarouselPagingData -> {
                loadPageButtonPaginated(event.carouselId, event.after, event.trackingSection)
            }

            is HomeContract.Event.LoadLiveVideoCarousel -> {
                loadLiveVideoCarousel(event.carouselId, event.trackingSection, 10)
            }

            is HomeContract.Event.ResetLiveVideoCarouselState -> {
                resetLiveCarouselState()
            }

            is HomeContract.Event.LoadVerticalUIPageScreenPagingData -> {
                loadNextPageScreen(event.trackingSection, event.after, event.currentCarouselMap)
            }

            is HomeContract.Event.SyncSportEventCarousels -> {
                syncSportEventCarousels(event.uiPageModules, event.trackingSection)
            }
        }
    }

    /**
     * Any event that is not a HomeContract.Event fails this cast with a ClassCastException.
     */
    override fun invokeEvent(event: UiEvent) {
        setEvent(event as HomeContract.Event)
    }

    /**
     * Records the URL as selected before the guard runs. A repeated call for a URL that is still
     * loading therefore returns early but still redirects which results get shown.
     */
    private fun loadPageScreen(trackingSectionInput: TrackingSectionInput) {
        selectedPageUrl = trackingSectionInput.urlPath
        val pageLoadingState = pagesLoadingState[selectedPageUrl] ?: PageLoadingState()
        // The guard only sees a Loading value once the collector below has stored one, so it takes
        // effect after the first request's flow has emitted Loading.
        if (pageLoadingState.page is Resource.Loading) return
        pagesLoadingState[selectedPageUrl] = pageLoadingState

        // The tracking input is rebuilt from the URL path alone, and it carries the cursor and
        // carousel map left by the last vertical next-page request.
        val params = LoadInitialScreenUseCase.Params(
            trackingSectionInput = TrackingSectionInput(selectedPageUrl),
            currentCarouselsPagination = currentCarouselMap,
            endCursor = currentUIPageEndCursor,
            shouldFetch = true)
        viewModelScope.launch {
            initialScreenUseCase.execute(
                params
            ).collect { resource ->
                if (resource is Resource.Loading) {
                    // Keyed by this request's own URL rather than selectedPageUrl, which may
                    // already point at another page.
                    pagesLoadingState[trackingSectionInput.urlPath] = PageLoadingState(resource)
                } else {
                    // Once a non-Loading value arrives, this request's URL entry is cleared back
                    // to page = null so a later call can load again.
                    pagesLoadingState[trackingSectionInput.urlPath]?.copy(
                        page = null
                    )?.let { pagesLoadingState[trackingSectionInput.urlPath] = it }
                }
                // Ignore results of a page that is no longer selected
                if (trackingSectionInput.urlPath == selectedPageUrl)
                    updatePageState(resource)
            }
        }
    }

    /**
     * Has no in-flight guard, so each event starts another collector. Its results go to
     * VerticalPageScreenState and never touch the InitialScreenState slot that getPageDto reads.
     */
    private fun loadNextPageScreen(trackingSectionInput: TrackingSectionInput,
                                   endCursor: String,
                                   currentCarouselMap: MutableMap<String, Int>) {
        currentUIPageEndCursor = endCursor
        this.currentCarouselMap = currentCarouselMap

        val params = LoadNextPageForScreenUseCase.Params(trackingSectionInput = TrackingSectionInput(trackingSectionInput.urlPath),
            endCursor = endCursor,
            currentCarouselsPagination = currentCarouselMap,
            shouldFetch = true)

        viewModelScope.launch {
            loadNextPageForScreenUseCase.execute(
                params
            ).collect { resource ->
                if (resource is Resource.Loading) {
                    setState(HomeContract.VerticalPageScreenState.LoadingUIPageData(resource.data))
                } else if (resource is Resource.Empty) {
                    setState(HomeContract.VerticalPageScreenState.Idle)
                } else if (resource is Resource.Success) {
                    // Falls back to true when modules or pageInfo is missing, so the UI keeps
                    // asking for more pages.
                    hasNextPage = resource.data.modules?.pageInfo?.hasNextPage ?: true
                    setState(HomeContract.VerticalPageScreenState.SuccessUIPageData(resource.data))
                } else if (resource is Resource.Error) {
                    // An error only emits an effect and leaves the vertical state at whatever
                    // value it last held.
                    setEffect {
                        HomeContract.Effect.LoadMainUIPageCarouselError(
                            resource.exception.message
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps a page resource onto InitialScreenState. Success becomes a state only when the page is
     * not blocked; a blocked page becomes an availability effect carrying the reason name, or the
     * literal fallback string when there is no reason.
     */
    private fun updatePageState(resource: Resource<PageDto>) {
        if (resource is Resource.Loading) {
            setState(HomeContract.InitialScreenState.Loading(resource.data))
        } else if (resource is Resource.Empty) {
            setState(HomeContract.InitialScreenState.Idle)
        } else if (resource is Resource.Success) {
            if (!resource.data.validateAvailability()) {
                setState(HomeContract.InitialScreenState.Success(resource.data))
            } else {
                setEffect { HomeContract.Effect.PageAvailabilityError(resource.data.pageAvailability?.reason?.name ?: "451") }
            }
        } else if (resource is Resource.Error) {
            setEffect { HomeContract.Effect.LoadInitialScreenError(resource.exception.message) }
        }
    }

    /**
     * These four loaders launch in viewModelScope, so their work is cancelled when the view model
     * is cleared; the resolver receives this instance as its callback target.
     */
    private fun loadVideoCardPaginated(carouselId: String, after: String?, trackingSectionInput: TrackingSectionInput) {
        viewModelScope.launch {
            runVideoCardPaginated(carouselId, after, trackingSectionInput, this@VodViewModel)
        }
    }
    
    private fun loadSportCardPaginated(carouselId: String, after: String?, trackingSectionInput: TrackingSectionInput) {
        viewModelScope.launch {
            runSportCardPaginated(carouselId, after, trackingSectionInput, this@VodViewModel)
        }
    }

    private fun loadContWatchingVideoCardPaginated(carouselId: String, after: String?, trackingSectionInput: TrackingSectionInput) {
        viewModelScope.launch {
            runContWatchingVideoCardPaginated(carouselId, after, trackingSectionInput, this@VodViewModel)
        }
    }
    
    private fun loadPageButtonPaginated(carouselId: String, after: String?, trackingSectionInput: TrackingSectionInput) {
        viewModelScope.launch {
            runPageButtonPaginated(carouselId, after, trackingSectionInput, this@VodViewModel)
        }
    }

      /**
       * Every carousel's paging result shares the single PageScreenState slot. The carouselId is
       * used only when building the error effect.
       */
      fun onCarouselContentPaginationResponse(resource: Resource<ContentsDto>, carouselId: String) {
          if (resource is Resource.Loading) {
              Timber.d("VodViewModel %s", "CarouselContentPagination is loading")
              setState(HomeContract.PageScreenState.LoadingVideoCarousel(resource.data))
          } else if (resource is Resource.Empty) {
              Timber.d("VodViewModel %s", "CarouselContentPagination is Empty")
              setState(HomeContract.PageScreenState.Idle)
          } else if (resource is Resource.Success) {
              Timber.d("VodViewModel %s", "CarouselContentPagination Success")
              setState(HomeContract.PageScreenState.SuccessVideoCarousel(resource.data))
          } else if (resource is Resource.Error) {
              Timber.d("VodViewModel CarouselContentPagination Failed: ${resource.exception.message}")
              setEffect{ carouselContentPaginationErrorEffect(resource, carouselId) }
          }
      }

    /**
     * Requires a page from InitialScreenState and acts only on the first module whose type is
     * LIVE_VIDEO_CAROUSEL; when there is no page or no such module, the call does nothing.
     */
    private fun loadLiveVideoCarousel(
        carouselId: String,
        trackingSectionInput: TrackingSectionInput,
        first: Int,
        after: String? = null
    ) {
        val pageDto = getPageDto()
        val index = pageDto?.carousels?.indexOfFirst { it.type == ModuleTypeDto.LIVE_VIDEO_CAROUSEL } ?: -1
        if (index != -1) {
            val livePromoteVideos = pageDto?.carousels?.get(index)?.node?.contents?.edges
                livePromoteVideos?.let { promoteLiveVideos ->
                    val isCarouselActive = promoteLiveVideos.firstOrNull {
                        Date().after(it.liveNode?.schedule?.endDate ?: Date())
                    } != null

                    if (isCarouselActive) {
                        // Loads only while the live slot is Idle. After a Success, further loads
                        // are skipped until ResetLiveVideoCarouselState sets Idle again.
                        val state = stateFlows.firstOrNull { entry -> entry.value is HomeContract.LiveCarouselState }?.value
                        if (state is HomeContract.LiveCarouselState.Idle) {
                            // A null cursor requests the first live carousel load; a cursor
                            // requests the following page with the given page size.
                            if (after == null) {
                                loadUILiveVideoCarousel(carouselId, trackingSectionInput)
                            } else {
                                loadUILiveVideoCarouselPage(carouselId, trackingSectionInput, first, after)
                            }
                        }
                    }
                }
        }
    }

    private fun loadUILiveVideoCarousel(carouselId: String, trackingSectionInput: TrackingSectionInput) {
        viewModelScope.launch {
            runUILiveVideoCarousel(carouselId, trackingSectionInput, this@VodViewModel)
        }
    }

    private fun loadUILiveVideoCarouselPage(carouselId: String,
                                            trackingSectionInput: TrackingSectionInput,
                                            first: Int,
                                            after: String? = null) {
        viewModelScope.launch {
            runUILiveVideoCarouselPage(carouselId, trackingSectionInput, first, after,this@VodViewModel)
        }
    }

     /**
      * Only Success and Error are handled; Loading and Empty responses leave both state and
      * effects unchanged.
      */
     fun onLiveVideoResponse(response: Resource<UILiveVideoCardResponseDto>, carouselId: String) {
         if (response is Resource.Success) {
             setState(HomeContract.LiveCarouselState.SuccessLiveVideoCarousel(response.data))
             updateLiveCarousel(response.data)
         } else if (response is Resource.Error) {
             Timber.d("VodViewModel loadUILiveVideoCarousel returned Error: ${response.exception.message}")
             setEffect { liveVideoResponseErrorEffect(response, carouselId) }
         }
     }

    /**
     * Swaps the live module in the current page for one mapped from the response, keeping the
     * existing title or an empty one. The patched page is then published as Success, even if the
     * page slot was still Loading.
     */
    private fun updateLiveCarousel(data: UILiveVideoCardResponseDto) {
        getPageDto() ?: return
        val carousels = getPageDto()?.carousels?.toMutableList()
        val index = carousels?.indexOfFirst { it.type == ModuleTypeDto.LIVE_VIDEO_CAROUSEL } ?: -1
        if (index != -1) {
            val liveCarouselTitle = carousels?.get(index)?.title ?: ""
            // Replaces the module at the same index, so the live carousel keeps its position on
            // the page.
            carousels?.set(index = index, element = data.mapToModuleEdgeDto(liveCarouselTitle))

            // The edited carousels list becomes modules.edges. An empty PageDto is used only when
            // the page can no longer be read back at this point.
            val pageUpdated = getPageDto()?.copy(
                modules = getPageDto()?.modules?.copy(
                    edges = carousels.orEmpty()
                )
            ) ?: PageDto()
            setState(HomeContract.InitialScreenState.Success(pageUpdated))
        }
    }

    private fun resetLiveCarouselState() {
        setState(HomeContract.LiveCarouselState.Idle)
    }

    /**
     * Returns the data held by a Loading or Success page state; Idle and any other state give
     * null.
     */
    private fun getPageDto(): PageDto? {
        val pageState = stateFlows.firstOrNull { entry -> entry.value is HomeContract.InitialScreenState }?.value as? HomeContract.InitialScreenState
        return when (pageState) {
            is HomeContract.InitialScreenState.Loading -> pageState.data
            is HomeContract.InitialScreenState.Success -> pageState.data
            else -> null
        }
    }

    fun getMenuItems(): ArrayList<String> = menuItems

    fun setMenuItems(menuItems: ArrayList<String>) {
        this.menuItems = menuItems
    }

    fun getSelectedItem() = selectedItem

    fun setSelectedItem(selectedItem: ContentsEdgeDto?) {
        this.selectedItem = selectedItem
    }
    
    /**
     * Reports the flag last set either by a successful vertical page response or by
     * setHasNextPage.
     */
    fun getHasNextPage() = hasNextPage

    fun setHasNextPage(value: Boolean) {
        hasNextPage = value
    }

    /**
     * A null page means no initial-screen request is in flight for that URL.
     */
    private data class PageLoadingState(var page: Resource<PageDto>? = null)

    /**
     * Cancelling first means only the latest module list is ever being synced and collected.
     */
    private fun syncSportEventCarousels(uiPageModules: List<ModulesEdgeDto>, trackingSection: TrackingSectionInput) {
        syncSportJob?.cancel()
        syncSportJob = viewModelScope.launch {
            syncSportEventsUseCase.syncSportEventCarousels(
                uiPageModules = uiPageModules,
                trackingSection = trackingSection
            ).collect(syncSportEventCollector(this@VodViewModel))
        }
    }

    /**
     * Builds a VodViewModel from the bundled dependencies whatever modelClass is requested; the
     * unchecked cast to T is unchecked at runtime, so a request for another class fails at the
     * caller.
     */
    class Factory(private val deps: VodViewModelDependencies) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return VodViewModel(
                initialScreenUseCase = deps.initialScreenUseCase,
                loadVideoCardPageUseCase = deps.loadVideoCardPageUseCase,
                loadLiveVideoCarouselUseCase = deps.loadLiveVideoCarouselUseCase,
                loadNextPageForScreenUseCase = deps.loadNextPageForScreenUseCase,
                loadLiveVideoCarouselPageUseCase = deps.loadLiveVideoCarouselPageUseCase,
                syncSportEventsUseCase = deps.syncSportEventsUseCase
            ) as T
        }
    }

    /**
     * Returns true only when availability is present and marked blocked, so a missing
     * pageAvailability counts as available.
     */
    private fun PageDto.validateAvailability() = pageAvailability?.isBlocked == true
}
