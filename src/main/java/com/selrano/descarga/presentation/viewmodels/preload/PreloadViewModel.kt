/*
 * Preloads a list of page URLs one at a time and keeps each URL's result in statesMap, publishing
 * the map through setState after each change. A LoadPageScreen event fills the queue and seeds
 * refresh times. Each URL goes through LoadInitialScreenUseCase, or EpgSyncUseCase for "/canales",
 * and the next URL is polled only when the current flow reaches Success or Error. pagesToRefresh
 * records when each URL was last loaded or visited, and pageRefresh re-queues visited pages older
 * than timeToRefresh after dropping their published state. timestampMap exposes per-URL preload
 * times as LiveData.
 */
package com.selrano.descarga.presentation.viewmodels.preload

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.EpgSyncUseCase
import com.selrano.descarga.domain.usecases.LoadInitialScreenUseCase
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.viewmodels.preload.states.PreloadContract
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class PreloadViewModel(
    private val initialScreenUseCase: LoadInitialScreenUseCase,
    private val epgSyncUseCase: EpgSyncUseCase
) : BaseViewModelNew<PreloadContract.Event, PreloadContract.State, PreloadContract.Effect>() {

    /**
     * lateinit, so processNextPageToPreload must not run before the first loadPageScreen has
     * assigned it.
     */
    private lateinit var queue: LinkedList<TrackingSectionInput>
    /**
     * Changes made in this class are followed by setState wrapping this map.
     */
    internal val statesMap: MutableMap<String, PreloadContract.InitialScreenState> = mutableMapOf()
    private val extraPageLoadMap: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * Holds the stamp time per URL with its visited and refresh flags; pageRefresh scans it to
     * find expired pages.
     */
    private val pagesToRefresh: MutableMap<String, PreloadContract.InitialScreenState.ActiveTime> = mutableMapOf()

    /**
     * 150 minutes is 9,000,000 ms; a page is refreshed only once strictly more than this has
     * passed since its stamp.
     */
    val timeToRefresh  = TimeUnit.MINUTES.toMillis(150)
    val timestampMap = mutableMapOf<String, MutableLiveData<Long>>()

    override fun getInitialStates(): List<PreloadContract.State> =
        listOf(PreloadContract.State(mutableMapOf()))

    fun setPreloadedAtTime(url: String, timestampInMs: Long) {
        // An existing LiveData gets postValue so its observers are notified; the first call for a
        // URL creates the holder with the value already set.
        timestampMap[url]?.postValue(timestampInMs)
            ?: kotlin.run { timestampMap[url] = MutableLiveData(timestampInMs) }
    }

    override fun handleEvent(event: PreloadContract.Event) {
        if (event is PreloadContract.Event.LoadPageScreen) {
            loadPageScreen(event.trackingSection)
        }
    }

    private fun loadPageScreen(list: List<TrackingSectionInput>) {
        // Replaces whatever was still queued, so a refresh batch drops any pending first-load
        // URLs.
        queue = LinkedList(list)
        initPageRefreshSchedule(list)
        processNextPageToPreload()
    }

    private fun initPageRefreshSchedule(list: List<TrackingSectionInput>) {
        // Seeding happens only on the first load, and seeded entries have visited = false, so they
        // never expire until updatePageVisitedTime marks the page visited.
        if (pagesToRefresh.isEmpty()) {
            list.forEach {
                updatePageVisitedTime(it.urlPath, false)
            }
        }
    }

    fun pageRefresh() {
        val listToUpdate = mutableListOf<TrackingSectionInput>()
        pagesToRefresh.forEach { (url, screen) ->
            if (urlTimeHasExpired(screen)) {
                listToUpdate.add(TrackingSectionInput(url))
                // Marks the entry visited with the refresh flag set and restarts its clock;
                // wasPageExpired reports true until setPageConsumed clears it.
                updatePageVisitedTime(url, true, true)
                // Drops the URL from the published page map so the old preload is no longer
                // returned by getPreloadedScreen.
                clearPreloadCache(url)
                setPreloadedAtTime(url, getCurrentTimeMs())
            }
        }
        if (listToUpdate.isNotEmpty()) {
            setState(PreloadContract.State(statesMap))
            // Example: a page visited at time T and checked at T + 9,000,001 ms is re-requested
            // here.
            loadPageScreen(listToUpdate)
        }
    }

    // Pages explicitly marked as not visited never expire
    private fun urlTimeHasExpired(state: PreloadContract.InitialScreenState.ActiveTime): Boolean =
        if (state.visited != false) {
            (getCurrentTimeMs() - state.time) > timeToRefresh
        } else {
            false
        }

    /**
     * Polls a single URL; the use-case collectors call this again when that URL finishes, which
     * chains the preloads one after another.
     */
    internal fun processNextPageToPreload() {
        if (queue.isNotEmpty()) {
            requestNextToPreload(queue.poll())
        }
    }

    private fun requestNextToPreload(trackingSectionInput: TrackingSectionInput?) {
        trackingSectionInput?.urlPath?.let {
            // URLs already in statesMap, whether loading or loaded, are not requested again;
            // failed URLs were removed and can be retried.
            if (!statesMap.containsKey(it)) {
                // Loading is stored before the flow is launched, so the URL is already marked
                // while its request is in flight.
                updateStateMap(it, PreloadContract.InitialScreenState.Loading())
                setState(PreloadContract.State(statesMap))
                // Only the "/canales" path is routed to EpgSyncUseCase; every other path uses
                // LoadInitialScreenUseCase.
                if (it == "/canales") {
                    val params = EpgSyncUseCase.Params(
                        2,
                        true,
                        TrackingSectionInput(it)
                    )
                    observeEpgChannelsState(params)
                } else {
                    val params = LoadInitialScreenUseCase.Params(
                        TrackingSectionInput(it),
                        mutableMapOf(),
                        null,
                        true
                    )
                    observePageScreenState(params)
                }
            }
        }
    }

    private fun observePageScreenState(params: LoadInitialScreenUseCase.Params) {
        viewModelScope.launch {
            initialScreenUseCase.execute(params)
                .collect {
                    if (it is Resource.Loading) {
                        // Loading is stored only when the emitted data carries a pageUrl, and is
                        // keyed by that URL rather than by the requested one.
                        it.data?.pageUrl?.let { url ->
                            Timber.d("Preload data Loading $url")
                            updateStateMap(url, PreloadContract.InitialScreenState.Loading(it.data))
                            setState(PreloadContract.State(statesMap))
                        }
                    } else if (it is Resource.Success) {
                        // The next URL is requested before this result is stored, so its Loading
                        // entry is already in the map when this state is published.
                        processNextPageToPreload()
                        it.data.pageUrl?.let { pageUrl ->
                            Timber.d("Preload data Success from url %s", pageUrl)
                            updateStateMap(pageUrl, PreloadContract.InitialScreenState.Success(it.data))
                            setPreloadedAtTime(pageUrl, getCurrentTimeMs())
                            setState(PreloadContract.State(statesMap))
                        }
                    } else if (it is Resource.Error) {
                        processNextPageToPreload()
                        Timber.d("Preload data Error")
                        // Removing the entry instead of storing an error lets a later
                        // loadPageScreen or refresh request this URL again.
                        statesMap.remove(params.trackingSectionInput.urlPath)
                        setState(PreloadContract.State(statesMap))
                        setEffect { PreloadContract.Effect.LoadInitialScreenError(it.exception.message) }
                    }
                }
        }
    }

    private fun observeEpgChannelsState(epgParams: EpgSyncUseCase.Params) {
            viewModelScope.launch {
                // onStart emits Loading first, so the map holds a LoadingEpg entry before the sync
                // itself emits anything.
                epgSyncUseCase.execute(epgParams)
                    .onStart { emit(Resource.Loading()) }
                    .collect {
                        when (it) {
                            is Resource.Loading -> {
                                Timber.d("Preload EpgChannelsBindingEvents Loading")
                                updateStateMap(epgParams.trackingSectionInput.urlPath, PreloadContract.InitialScreenState.LoadingEpg(it.data))
                                setState(PreloadContract.State(statesMap))
                            }
                            is Resource.Success -> {
                                processNextPageToPreload()
                                Timber.d("Preload EpgChannelsBindingEvents Success")
                                updateStateMap(epgParams.trackingSectionInput.urlPath, PreloadContract.InitialScreenState.SuccessEpg(it.data))
                                setState(PreloadContract.State(statesMap))
                            }
                            is Resource.Error -> {
                                Timber.d("Preload EpgChannelsBindingEvents Error")
                                // On error the next URL is polled after the state is published,
                                // unlike the page path; an Empty result stores nothing and does
                                // not advance the queue.
                                statesMap.remove(epgParams.trackingSectionInput.urlPath)
                                setState(PreloadContract.State(statesMap))
                                processNextPageToPreload()
                            }
                            is Resource.Empty -> {}
                        }
                    }
            }
    }

    internal fun updateStateMap(urlPath: String, state: PreloadContract.InitialScreenState) {
        statesMap[urlPath] = state
    }

    /**
     * Reads the page map of the first published State found in stateFlows; the query methods below
     * return null when there is none.
     */
    private fun preloadScreenState(): MutableMap<String, PreloadContract.InitialScreenState>? =
        (stateFlows.firstOrNull { it.value is PreloadContract.State }?.value as? PreloadContract.State)?.pageScreen

    private fun clearPreloadCache(urlPath: String): PreloadContract.InitialScreenState? =
        preloadScreenState()?.remove(urlPath)

    fun wasPageUrlPreloaded(urlPath: String): Boolean? =
        preloadScreenState()?.containsKey(urlPath)

    fun getPreloadedScreen(urlPath: String): PreloadContract.InitialScreenState? =
        preloadScreenState()?.get(urlPath)

    /**
     * The flag is only ever set, never cleared, so once set this stays true for the view model's
     * lifetime.
     */
    fun wasPageUrlLoadedMoreOnce(urlPath: String): Boolean =
        extraPageLoadMap.containsKey(urlPath)

    fun setPageUrlLoadedMoreOnce(urlPath: String) {
        extraPageLoadMap[urlPath] = true
    }

    internal fun getCurrentTimeMs(): Long =  System.currentTimeMillis()

    /**
     * Stamps the URL with the current time; the defaults record a normal visit, which makes the
     * page eligible for expiry, with no pending refresh flag.
     */
    fun updatePageVisitedTime(
        urlPath: String,
        pageVisited: Boolean? = true,
        wasRefresh: Boolean? = false
    ) {
        pagesToRefresh[urlPath] = PreloadContract.InitialScreenState.ActiveTime(
            getCurrentTimeMs(),
            pageVisited,
            wasRefresh
        )
    }

    fun wasPageVisited(urlPath: String): Boolean? =
        pagesToRefresh[urlPath]?.visited

    /**
     * Returns the refresh flag set by pageRefresh and cleared by setPageConsumed, or null for an
     * untracked URL.
     */
    fun wasPageExpired(urlPath: String): Boolean? =
        pagesToRefresh[urlPath]?.ttlRefresh

    fun setPageConsumed(urlPath: String) {
        pagesToRefresh[urlPath]?.let {
            it.ttlRefresh = false
            pagesToRefresh[urlPath] = it
        }
    }

    /**
     * A URL with no entry in pagesToRefresh counts as expired.
     */
    fun urlTimeHasExpired(urlPath: String): Boolean =
        pagesToRefresh[urlPath]?.let {
            urlTimeHasExpired(it)
        } ?: true
}
