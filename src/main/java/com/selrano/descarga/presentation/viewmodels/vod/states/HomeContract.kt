/*
 * Defines the contract of the VOD home view model as nested sealed types. There are separate state
 * families for the first page load, one carousel's next page, the next vertical page, the live
 * carousel and the sports-event sync. There are also the events a screen or paging handler sends
 * and the one-off error effects. Each state family is its own sealed class with its own Idle, so
 * each part of the screen is set and reset independently. Carousel paging events carry the id,
 * cursor and tracking section the request needs. The effects for a single carousel also carry its
 * id, so the error can be tied to that row.
 */
package com.selrano.descarga.presentation.viewmodels.vod.states

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.ContentsDto
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.dtos.uipage.PageDto
import com.selrano.descarga.domain.dtos.uipage.UILiveVideoCardResponseDto
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState

/**
 * Has no members of its own; it only serves as a namespace for the nested types.
 */
class HomeContract {

    /** The page of the selected URL. */
    sealed class InitialScreenState : UiState {
        object Idle : InitialScreenState()
        /**
         * Loading can carry a page that is already known, or null while there is none.
         */
        data class Loading(val data: PageDto? = null) : InitialScreenState()
        data class Success(val data: PageDto) : InitialScreenState()
    }

    /** A further page of one horizontal carousel. */
    sealed class PageScreenState : UiState {
        object Idle : PageScreenState()
        /**
         * Both the loading and the success states allow a null ContentsDto, so a success can
         * arrive without contents.
         */
        data class LoadingVideoCarousel(val data: ContentsDto? = null) : PageScreenState()
        data class SuccessVideoCarousel(val data: ContentsDto?) : PageScreenState()
    }

    /** A further page of carousels of the selected URL (vertical pagination). */
    sealed class VerticalPageScreenState : UiState {
        object Idle : VerticalPageScreenState()
        data class LoadingUIPageData(val data: PageDto? = null) : VerticalPageScreenState()
        data class SuccessUIPageData(val data: PageDto) : VerticalPageScreenState()
    }

    /**
     * Has no loading or error case, only Idle and a received response.
     */
    sealed class LiveCarouselState : UiState {
        object Idle : LiveCarouselState()
        data class SuccessLiveVideoCarousel(val data: UILiveVideoCardResponseDto) : LiveCarouselState()
    }

    /** The page's modules after the sports events in them were synced. */
    sealed class SportEventCarouselsSyncState : UiState {
        object Idle : SportEventCarouselsSyncState()
        data class Success(val data: List<ModulesEdgeDto>) : SportEventCarouselsSyncState()
    }

    sealed class Event : UiEvent {
        object InitializeVM : Event()
        data class LoadPageScreen(val trackingSectionInput: TrackingSectionInput) : Event() {
            /**
             * This only reads trackingSectionInput, so this event offers the same trackingSection
             * name as the other events while keeping its constructor parameter.
             */
            val trackingSection: TrackingSectionInput
                get() = trackingSectionInput
        }
        /**
         * The card paging events, together with the continue-watching, live and page ones, share
         * the same three fields and differ only by class, so the class alone tells which kind of
         * carousel to page.
         */
        data class LoadVideoCarouselPagingData(
            val carouselId: String,
            val after: String?,
            val trackingSection: TrackingSectionInput
        ) : Event()
        data class LoadSportsCarouselPagingData(
            val carouselId: String,
            val after: String?,
            val trackingSection: TrackingSectionInput
        ) : Event()
        data class LoadContWatchingCarouselPagingData(
            val carouselId: String,
            val after: String?,
            val trackingSection: TrackingSectionInput
        ) : Event()
        /**
         * CarouselPaginationHandler sends this for LIVE_VIDEO_CARD, with the card's page ref as
         * carouselId.
         */
        data class LoadLiveCarouselPagingData(
            val carouselId: String,
            val after: String?,
            val trackingSection: TrackingSectionInput
        ) : Event()
        data class LoadPageCarouselPagingData(
            val carouselId: String,
            val after: String?,
            val trackingSection: TrackingSectionInput
        ) : Event()
        data class LoadLiveVideoCarousel(
            val carouselId: String,
            val trackingSection: TrackingSectionInput
        ) : Event()
        object ResetLiveVideoCarouselState : Event()
        /**
         * currentCarouselMap is the handler's own mutable map, held by reference rather than
         * copied, so later changes to that map show through this event too. after is never null,
         * because the handler turns a null cursor into an empty string.
         */
        data class LoadVerticalUIPageScreenPagingData(
            val trackingSection: TrackingSectionInput,
            val after: String,
            val currentCarouselMap: MutableMap<String, Int>
        ) : Event()
        data class SyncSportEventCarousels(
            val uiPageModules: List<ModulesEdgeDto>,
            val trackingSection: TrackingSectionInput
        ) : Event()
    }

    /** Every effect carries a message; the page's collector shows it as the error code. */
    sealed class Effect(open val message: String?) : UiEffect {
        /**
         * Each subclass overrides message, so the base property and the data class field are one
         * value, and it takes part in equals.
         */
        data class LoadInitialScreenError(override val message: String?) : Effect(message)
        data class PageAvailabilityError(override val message: String?) : Effect(message)
        data class LoadMainUIPageCarouselError(override val message: String?) : Effect(message)
        /**
         * The two carousel errors also carry carouselId, so equal messages from different rows
         * remain distinct effects.
         */
        data class LoadVideoCarouselError(override val message: String?, val carouselId: String) : Effect(message)
        data class LoadPageCarouselError(override val message: String?, val carouselId: String) : Effect(message)
    }
}
