package com.selrano.descarga.tv.ui.ui_page

import android.widget.ProgressBar
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import com.selrano.descarga.domain.dtos.asyncarousels.PlaceholderCarouselDto
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.extensions.showView
import com.selrano.descarga.presentation.viewmodels.cast.states.AsyncCarouselContract
import com.selrano.descarga.presentation.viewmodels.hero.states.HeroContract
import com.selrano.descarga.presentation.viewmodels.preload.states.PreloadContract
import com.selrano.descarga.presentation.viewmodels.user.states.VideoPlayerContract
import com.selrano.descarga.presentation.viewmodels.vod.states.HomeContract
import com.selrano.descarga.tv.helpers.pagination.PaginationHandlerListener
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.tv.models.ContentCarouselItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class UiPageScreenFragment : RootRowsSupportFragment(),
    OnItemViewSelectedListener, OnItemViewClickedListener,
    MainScreenFragmentContract, PaginationHandlerListener {

    internal var progressBar: ProgressBar? = null
    internal var uiPageAdapter: UiPageAdapter? = null
    private val trendingPlaceholderCarousel: MutableMap<Int, PlaceholderCarouselDto> = HashMap()
    private val recommendedPlaceholderCarousel: MutableMap<Int, PlaceholderCarouselDto> = HashMap()

    // Starts the observers that collect view model state flows and effects when the screen starts.
    private fun initObservers() {
        progressBar?.showView()
        launchAtStart {
            val homeStateFlow =
                vodViewModel.stateFlows.find {
                    // The lookup matches on each flow's current value type, so this flow must
                    // already hold a PageScreenState. If none does, find returns null and the
                    // non-null cast throws, as do the three lookups below.
                    it.value is HomeContract.PageScreenState
                } as MutableStateFlow<HomeContract.PageScreenState>
            val initialScreenState =
                vodViewModel.stateFlows.find {
                    it.value is HomeContract.InitialScreenState
                } as MutableStateFlow<HomeContract.InitialScreenState>
            val homeVerticalState =
                vodViewModel.stateFlows.find {
                    it.value is HomeContract.VerticalPageScreenState
                } as MutableStateFlow<HomeContract.VerticalPageScreenState>
            val sportCarouselState =
                vodViewModel.stateFlows.find {
                    it.value is HomeContract.SportEventCarouselsSyncState
                } as MutableStateFlow<HomeContract.SportEventCarouselsSyncState>
            val preloadState =
                preloadViewModel.stateFlows.find {
                    it.value is PreloadContract.State
                } as MutableStateFlow<PreloadContract.State>
            // The page states are handled together in the combiner
            combine(
                homeStateFlow, initialScreenState, homeVerticalState, sportCarouselState, preloadState,
                pageStateCombiner()
            ).collect()
        }
        collectAtStart(cwViewModel, ContinueWatchingCollector())
        // Each collect suspends until cancellation, so every flow needs its own launch. A second
        // collect in the same block would never start.
        launchAtStart {
            asyncCarouselVodViewModel.effect.collect(AsyncCarouselEffectCollector())
        }
        launchAtStart {
            vodViewModel.effect.collect(VodEffectCollector())
        }
        collectAtStart(playerViewModel, object : FlowCollector<VideoPlayerContract.VideoPlayerState> {
            override suspend fun emit(value: VideoPlayerContract.VideoPlayerState) {
                // Ended and Error both pause and hide the player. Every other player state is
                // ignored.
                when (value) {
                    is VideoPlayerContract.VideoPlayerState.Start -> playAndShowPlayer()
                    is VideoPlayerContract.VideoPlayerState.Ended -> pauseAndHidePlayer()
                    is VideoPlayerContract.VideoPlayerState.Error -> pauseAndHidePlayer()
                    else -> {}
                }
            }
        })
        launchAtStart {
            // Unlike the lookups above, this uses a safe cast, so a missing hero flow skips
            // collection instead of throwing.
            val heroStateFlow =
                heroViewModel.stateFlows.find {
                    it.value is HeroContract.HeroState
                } as? MutableStateFlow<HeroContract.HeroState>
            heroStateFlow?.collect(HeroStateCollector())
        }
        collectAtStart(asyncCarouselVodViewModel, object : FlowCollector<AsyncCarouselContract.TrendingNow> {
            override suspend fun emit(state: AsyncCarouselContract.TrendingNow) {
                when (state) {
                    is AsyncCarouselContract.TrendingNow.Success -> {
                        val carouselDto = state.data
                        val edges = carouselDto.edges.map { it.mapToContentEdgeDto() }
                        // A result whose index has no registered placeholder is dropped without
                        // touching the adapter.
                        trendingPlaceholderCarousel[state.index]?.let { placeholder ->
                            if (edges.isNotEmpty()) {
                                uiPageAdapter?.setAsyncHorizontalItems(
                                    placeholder.carouselId, edges, carouselDto.pageInfo, placeholder.carouselName,
                                    placeholder.carouselIndex, ContentCarouselItem.CarouselType.TYPE_VIDEO)
                            } else {
                                // An empty result clears the placeholder row instead of leaving it
                                // showing no items.
                                uiPageAdapter?.clearAsyncHorizontalItems(
                                    placeholder.carouselId, placeholder.carouselName, carouselDto.pageInfo)
                            }
                        }
                    }
                    else -> {}
                }
            }
        })
        collectAtStart(asyncCarouselVodViewModel, object : FlowCollector<AsyncCarouselContract.RecommendedForYou> {
            override suspend fun emit(state: AsyncCarouselContract.RecommendedForYou) {
                when (state) {
                    is AsyncCarouselContract.RecommendedForYou.Success -> {
                        val carouselDto = state.data
                        val edges = carouselDto.edges.map { it.mapToContentEdgeDto() }
                        // Lookup is by state.index, the same as the trending map, but in a
                        // separate map, so equal indexes do not collide across the two carousel
                        // kinds.
                        recommendedPlaceholderCarousel[state.index]?.let { placeholder ->
                            if (edges.isNotEmpty()) {
                                uiPageAdapter?.setAsyncHorizontalItems(
                                    placeholder.carouselId, edges, carouselDto.pageInfo,
                                    placeholder.carouselName, placeholder.carouselIndex,
                                    ContentCarouselItem.CarouselType.TYPE_VIDEO)
                            } else {
                                uiPageAdapter?.clearAsyncHorizontalItems(
                                    placeholder.carouselId, placeholder.carouselName, carouselDto.pageInfo)
                            }
                        }
                    }
                    else -> {}
                }
            }
        })
        launchAtStart {
            navigationViewModel.effect.collect(NavigationEffectCollector())
        }
    }
}
