/*
 * Turns the screens' analytics calls into Segment events. Screen views go to
 * segmentHelperInner.screen through landedOn or the dynamic-screen path. Interactions go through
 * userInteracted with a category, and purchases through productClicked and orderCompleted. The
 * inner helper also holds state these calls set or read: the search counters, the set of carousels
 * already reported and the product quantity. At construction the stored QA switch is applied on a
 * background coroutine. The first-content-start event is sent once per install through a stored
 * preference flag.
 */
package com.selrano.descarga.helpers.segment

import androidx.lifecycle.LiveData
import com.segment.analytics.kotlin.core.Analytics
import com.selrano.descarga.domain.delegates.SegmentDelegate
import com.selrano.descarga.domain.dtos.subscription.PlanPickerPlanDto
import com.selrano.descarga.domain.dtos.subscription.SubscriptionDto
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.dtos.video.AnalyticsMetadataDto
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.models.video.VideoItem
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import com.selrano.descarga.presentation.viewmodels.videoplayer.VideoPlayerViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The screens' analytics calls: each one names what the user saw or did and hands it to
 * [segmentHelperInner], which builds and sends the Segment screen and track events.
 */
class SegmentHelper(
    val segmentHelperInner: SegmentHelperInner,
    private val preferences: UserPreferencesRepository,
    preferencesRepository: PreferencesRepository,
    private val coroutineDispatcher: CoroutineDispatcher,
) : SegmentDelegate {

    /**
     * Category values for interaction events; each interaction method picks one by the kind of
     * action it reports.
     */
    private companion object {
        const val CATEGORY_NAVIGATION = "navigation"
        const val CATEGORY_CONTENT = "content"
        const val CATEGORY_AUTHENTICATION = "authentication"
        const val CATEGORY_SUBSCRIPTION = "subscription"
        const val CATEGORY_IMPRESSION = "impression"
        const val CATEGORY_MARKETING = "marketing"
    }

    /**
     * Backing value for isQAEnabled; only setQAEnabled writes it, and it stays false until the
     * stored choice has been read.
     */
    private var qaEnabled = false

    /** Whether the analytics library logs what it sends (the developer tools' Segment QA switch). */
    val isQAEnabled: Boolean get() = qaEnabled

    init {
        // The switch takes effect at the next start: the stored choice is applied here.
        CoroutineScope(coroutineDispatcher).launch {
            // first() takes the stored value once and stops collecting, so later changes to the
            // preference are not followed; only explicit setQAEnabled calls change the switch
            // after this.
            setQAEnabled(preferencesRepository.isSegmentQAEnabled.first())
        }
    }

    /**
     * Sets the exposed flag and the library's class-wide debug logging together, so after any call
     * the two agree.
     */
    fun setQAEnabled(enabled: Boolean) {
        qaEnabled = enabled
        Analytics.debugLogsEnabled = enabled
    }

    /**
     * Passes the inner helper's live data through unchanged; observers get the anonymous and
     * install ids whenever the inner helper posts them.
     */
    fun getIdLiveData(): LiveData<SegmentHelperInner.AnonIdAndInstallId> = segmentHelperInner.idLiveData

    /** The Segment anonymous id, as fetched at start or, before that, as the library holds it. */
    fun getSegmentAnonymousId(): String =
        segmentHelperInner.anonymousId.ifEmpty { segmentHelperInner.tracker().anonymousId() }

    /**
     * The empty lambda means nothing runs after the reset; the forced-logout detail, which may be
     * null, goes to the inner helper as given.
     */
    override fun resetUser(forcedLogoutDetail: UserContract.ForcedLogoutDetail?) {
        segmentHelperInner.resetUser({}, forcedLogoutDetail)
    }

    // ---- video ----------------------------------------------------------------------------------

    fun sendVideoEvent(
        eventName: String,
        playerConfig: PlayerConfig,
        heartbeatCounter: Int,
        analyticsNode: List<Pair<String, String>>?,
        videoItem: VideoItem?,
    ) {
        // A plain forward; validateFirstTimeContentStart also sends its event through here.
        segmentHelperInner.sendVideoEvent(eventName, playerConfig, heartbeatCounter, analyticsNode, videoItem)
    }

    /** Sends "Video Content Started Lifetime 1st" the first time this install starts any content. */
    fun validateFirstTimeContentStart(videoItem: VideoItem, playerViewModel: VideoPlayerViewModel) {
        // The player's state is read now, as the content starts, not when the preference answers.
        val playerConfig = playerViewModel.getPlayerConfig()
        val heartbeatCounter = playerViewModel.getHeartbeatCounter()
        val analyticsNode = playerViewModel.getCurrentAnalyticsNode()
        // The flag is cleared before the event is sent, so once the flag has read true and been
        // cleared, later starts find it false and send nothing.
        CoroutineScope(coroutineDispatcher).launch {
            if (preferences.getUserFirstTimeWatching().first()) {
                preferences.updateUserFirstTimeWatching()
                sendVideoEvent("Video Content Started Lifetime 1st", playerConfig, heartbeatCounter, analyticsNode, videoItem)
            }
        }
    }

    /** A refresh of the identity token failed while [screenPath] was loading. */
    fun trackTokenAuthError(screenPath: String) {
        // Reported as the inner helper's generic application error event.
        segmentHelperInner.trackApplicationError()
    }

    // ---- screens --------------------------------------------------------------------------------

    private fun landedOn(screenId: String, screenTitle: String, screenType: String) {
        // The title is used twice, as the Segment screen name and as the screen_title property;
        // id, title and type all go out as text.
        segmentHelperInner.screen(screenTitle, buildJsonObject {
            put("screen_id", screenId)
            put("screen_title", screenTitle)
            put("screen_type", screenType)
        })
    }

    /** A page built from the backend's analytics metadata (a ui page, a series' details). */
    fun userLandedOnDynamicScreen(analyticsMetaData: AnalyticsMetadataDto) {
        // The properties come from the inner helper's reading of the metadata; only the screen
        // name is chosen here.
        val properties = segmentHelperInner.deriveDynamicScreenProperties(analyticsMetaData)
        // The screen is named by its title, or by its id when the metadata has no title.
        val screenName = analyticsMetaData.keyValues.firstOrNull { it.first == "screen_title" }?.second
            ?: analyticsMetaData.keyValues.firstOrNull { it.first == "screen_id" }?.second.orEmpty()
        // Example: keyValues holding only screen_id to "home" name the screen "home"; with neither
        // a title nor an id the name is the empty string.
        segmentHelperInner.screen(screenName, properties)
    }

    /**
     * pageTitle is stored as eventLabelCount and videoIdPage as videoContentIndex before landedOn
     * runs, so the inner helper holds both when the screen event is built.
     */
    fun userLandedOnSearchUI(pageTitle: Int, videoIdPage: Int) {
        segmentHelperInner.eventLabelCount = pageTitle
        segmentHelperInner.videoContentIndex = videoIdPage
        landedOn("/search", "Search", "search")
    }

    /**
     * Each fixed screen passes landedOn a path-like id, a display title and a screen type.
     */
    fun userLandedOnLoginForm() = landedOn("/login_email", "Login Form", "authentication")

    fun userLandedOnPaywall() = landedOn("/vixplus", "Paywall", "paywall")

    fun userLandedOnIAPModal() = landedOn("/iap", "In App Purchase", "paywall")

    fun userLandedOnMySubscriptionPage() = landedOn("/my-subscription", "My Subscription", "account")

    fun userLandedOnLivePlusEmailCapture() = landedOn("/liveplus/email", "Live Plus Email Capture", "modal")

    // ---- search ---------------------------------------------------------------------------------

    /** A search interaction; [parameters] carry its ui_event_name and content fields. */
    fun search(parameters: Map<String, String>?, pageTitle: Int, videoIdPage: Int) {
        // As on landing, the two counts are stored first; the interaction then goes out under the
        // fixed name User Interacted with the caller's parameters, which may be null.
        segmentHelperInner.eventLabelCount = pageTitle
        segmentHelperInner.videoContentIndex = videoIdPage
        segmentHelperInner.search("User Interacted", parameters)
    }

    // ---- navigation -----------------------------------------------------------------------------

    fun userClickedProfileIcon(tabName: String, destinationUrl: String? = null) {
        // destinationUrl defaults to null for profile clicks that lead nowhere in particular.
        segmentHelperInner.userInteracted("Profile Icon Click", CATEGORY_NAVIGATION, tabName, destinationUrl)
    }

    fun dynamicUserScreenInteracted(itemName: String, urlPath: String) {
        // The url path is sent twice, as the interaction's destination and as the
        // ui_navigation_section text property.
        segmentHelperInner.userInteracted(
            "Menu Click", CATEGORY_NAVIGATION, itemName, urlPath,
            textProperties = mapOf("ui_navigation_section" to urlPath),
        )
    }

    fun userClickedInlinePage(ctaText: String, ctaUrlPath: String, layoutPosition: Int) {
        // The position goes out as the number property ui_layout_position, the cta text as the
        // label and the path as the destination.
        segmentHelperInner.userInteracted(
            "Inline Page Click", CATEGORY_NAVIGATION, ctaText, ctaUrlPath,
            numberProperties = mapOf("ui_layout_position" to layoutPosition),
        )
    }

    fun userClickedPromoHero(ctaText: String, ctaUrlPath: String) {
        segmentHelperInner.userInteracted("Promo Hero Click", CATEGORY_NAVIGATION, ctaText, ctaUrlPath)
    }

    // ---- carousels ------------------------------------------------------------------------------

    /** A carousel seen on landing; each carousel is reported once until the page is reloaded. */
    fun userImpressions(carousel: ModulesEdgeDto, layoutPosition: Int) {
        // add returns false for an id already in the set, so a repeat returns early. A carousel
        // with a null id is keyed by the empty string, so all id-less carousels share one slot and
        // only the first of them is reported.
        if (!segmentHelperInner.landPageImpressionSent.add(carousel.id.orEmpty())) return
        carouselImpression("Carousel Impression", carousel, layoutPosition)
    }

    /** The user scrolled a carousel sideways to [contentIndex]. */
    fun userHorizontalImpressions(carousel: ModulesEdgeDto, contentIndex: Int) {
        // Horizontal impressions skip the seen-set check and send no layout position, only the
        // content index.
        carouselImpression("Carousel Horizontal Impression", carousel, null, contentIndex)
    }

    private fun carouselImpression(eventName: String, carousel: ModulesEdgeDto, layoutPosition: Int?, contentIndex: Int? = null) {
        // Only the numbers given go in the map, so a null position or index leaves its key out.
        // Example: layoutPosition 3 with no index gives {ui_layout_position=3}.
        val numbers = mutableMapOf<String, Int>()
        layoutPosition?.let { numbers["ui_layout_position"] = it }
        contentIndex?.let { numbers["ui_content_index"] = it }
        segmentHelperInner.userInteracted(
            eventName, CATEGORY_IMPRESSION,
            numberProperties = numbers,
            textProperties = segmentHelperInner.trackingMetadataJsonToMap(carousel),
        )
    }

    fun userClickedCarouselItem(carouselIndex: Int, cardIndex: Int, carousel: ModulesEdgeDto, item: ContentsEdgeDto) {
        // The inner helper returns a pair of text and number maps, destructured here and reported
        // the same way as the legacy path.
        val (textMap, numberMap) = segmentHelperInner.getCarouselItemClickMaps(carouselIndex, cardIndex, carousel, item)
        carouselItemClicked(textMap, numberMap)
    }

    /**
     * The suppression covers deprecation warnings inside this function; its maps also take the
     * recommendation engine and url path.
     */
    @Suppress("DEPRECATION")
    fun userClickedCarouselItemLegacyMode(
        carouselIndex: Int,
        cardIndex: Int,
        carousel: ModulesEdgeDto,
        recommendationEngine: String?,
        item: ContentsEdgeDto,
        urlPath: String?,
    ) {
        val (textMap, numberMap) = segmentHelperInner.getCarouselItemClickMapsLegacy(
            carouselIndex, cardIndex, carousel, recommendationEngine, item, urlPath,
        )
        carouselItemClicked(textMap, numberMap)
    }

    private fun carouselItemClicked(textMap: Map<String, String>, numberMap: Map<String, Int>) {
        // An item without its essential analytics metadata comes back as two empty maps and is
        // not reported.
        if (textMap.isEmpty()) return
        // The label is the map's ui_content_title, or null when the map has no such key.
        segmentHelperInner.userInteracted(
            "Content Click", CATEGORY_CONTENT, textMap["ui_content_title"],
            numberProperties = numberMap, textProperties = textMap,
        )
    }

    // ---- details and player ---------------------------------------------------------------------

    private fun contentClicked(eventName: String, label: String?, contentId: String?, contentTitle: String?, contentType: String?) {
        // Null content fields are left out of the properties rather than sent as empty text.
        val text = mutableMapOf<String, String>()
        contentId?.let { text["ui_content_id"] = it }
        contentTitle?.let { text["ui_content_title"] = it }
        contentType?.let { text["ui_content_type"] = it }
        segmentHelperInner.userInteracted(eventName, CATEGORY_CONTENT, label, textProperties = text)
    }

    fun userClickedDetailsPageHeroButton(title: String?, id: String?, type: String?, buttonText: String) {
        // The caller gives title before id; they are passed on in contentClicked's id-then-title
        // order, and the button text is the label.
        contentClicked("Details Hero Button Click", buttonText, id, title, type)
    }

    fun userClickedEpisode(contentId: String?, contentTitle: String?, contentType: String?) {
        // The episode title is both the label and ui_content_title.
        contentClicked("Episode Click", contentTitle, contentId, contentTitle, contentType)
    }

    fun userClickedTrailer(title: String?, id: String?, type: String?) {
        contentClicked("Trailer Click", title, id, title, type)
    }

    fun similarContentLoaded(parentVideoId: String?, count: Int) {
        // The parent video id, possibly null, is the label and the count goes out as
        // event_label_count.
        segmentHelperInner.userInteracted(
            "Similar Content Loaded", CATEGORY_CONTENT, parentVideoId,
            numberProperties = mapOf("event_label_count" to count),
        )
    }

    fun userClickedSimilarContent(video: VideoDto, index: Int) {
        // index is zero-based and sent one-based: the first similar item, index 0, is reported as
        // ui_content_index 1. A null id or title is sent as an empty string.
        segmentHelperInner.userInteracted(
            "Similar Content Click", CATEGORY_CONTENT, video.title,
            numberProperties = mapOf("ui_content_index" to index + 1),
            textProperties = mapOf(
                "ui_content_id" to video.id.orEmpty(),
                "ui_content_title" to video.title.orEmpty(),
                "ui_content_type" to video.videoType.name,
            ),
        )
    }

    fun userClickedPostPlayUpsellCTA(ctaKey: String?, ctaName: String?) {
        // Without a cta key the text properties are null, so no empty ui_cta_key is sent.
        segmentHelperInner.userInteracted(
            "Post Play Upsell Click", CATEGORY_SUBSCRIPTION, ctaName,
            textProperties = ctaKey?.let { mapOf("ui_cta_key" to it) },
        )
    }

    // ---- authentication -------------------------------------------------------------------------

    fun userClickedLogin() = segmentHelperInner.userInteracted("Login Click", CATEGORY_AUTHENTICATION)

    fun userClickedForgotPassword() = segmentHelperInner.userInteracted("Forgot Password Click", CATEGORY_AUTHENTICATION)

    fun userClickedLoginButtonInLoginForm() = segmentHelperInner.userInteracted("Login Form Submit", CATEGORY_AUTHENTICATION)

    fun userClickedCreateAccount() = segmentHelperInner.userInteracted("Create Account Click", CATEGORY_AUTHENTICATION)

    fun userLoginSuccessful() = segmentHelperInner.userInteracted("Login Successful", CATEGORY_AUTHENTICATION)

    fun userLoginFailed() = segmentHelperInner.userInteracted("Login Failed", CATEGORY_AUTHENTICATION)

    // ---- subscription ---------------------------------------------------------------------------

    fun userClickedSubscribeCTA(ctaText: String) {
        // The destination is always /vixplus, the same path userLandedOnPaywall reports for the
        // paywall.
        segmentHelperInner.userInteracted("Subscribe Click", CATEGORY_SUBSCRIPTION, ctaText, "/vixplus")
    }

    fun userClickedProductPlan(plan: PlanPickerPlanDto) {
        // The price is worked out once and fed into the plan items; null item values become empty
        // strings, and the result is copied into a HashMap for the inner call.
        val price = segmentHelperInner.getProductPrice(plan)
        segmentHelperInner.productClicked(
            segmentHelperInner.productQuantity,
            HashMap(segmentHelperInner.getProductPlanItems(plan, price).mapValues { it.value.orEmpty() }),
        )
    }

    /** The store confirmed the purchase of [planId]; [subscription] is the plan offer it came from. */
    fun userCompletedOrder(transactionId: String, planId: String, subscription: SubscriptionDto?) {
        // The plan is looked up by id among the offer's plans; a null subscription or no match
        // leaves plan null, and both price and items are then built from null.
        val plan = subscription?.planPicker?.plans?.firstOrNull { it.planId == planId }
        val price = segmentHelperInner.getProductPrice(plan)
        // revenue is the same price that goes into the items; a missing currency is sent as an
        // empty string.
        segmentHelperInner.orderCompleted(
            segmentHelperInner.productQuantity,
            hashMapOf(
                "order_id" to transactionId,
                "currency" to subscription?.currency.orEmpty(),
                "revenue" to price,
            ),
            HashMap(segmentHelperInner.getProductPlanItems(plan, price).mapValues { it.value.orEmpty() }),
        )
    }

    // ---- live plus ------------------------------------------------------------------------------

    fun userEmailCaptureSuccessLivePlus() {
        // Sent as a marketing interaction with no label or properties.
        segmentHelperInner.userInteracted("Email Capture Success", CATEGORY_MARKETING)
    }

    /** The viewer left [email] for the live event whose analytics metadata is [eventData]. */
    fun marketingEmailSubmitted(email: String, eventData: AnalyticsMetadataDto?) {
        // A raw track call rather than userInteracted, so it carries no category; the email goes
        // in first, then each metadata pair.
        segmentHelperInner.track("Marketing Email Submitted", buildJsonObject {
            put("email", email)
            // A later put to the same key replaces the earlier value, so a metadata key named
            // email would replace the submitted address.
            eventData?.keyValues?.forEach { (key, value) -> put(key, value) }
        })
    }
}
