/*
 * Routes the app's analytics events through a Segment Analytics instance resolved from Koin, and
 * keeps one user session alive around them. Screen, video, cast, search, product, order and
 * interaction calls end in trackWrapper or screen(analytics, ...), which first ask
 * needsSessionAutoStart. When it says yes, autoStartNewSession identifies the user from the stored
 * traits, opens a session through session() and Sessionizer, then replays the original call
 * through its callback. Session state is shared between sessionId, sessionTimestamp and the flags
 * in autoRestartFlags. session() registers the Segment plugins once and hands them lambdas that
 * read traitsMap, screenProperties, heartbeatCounter, searchPayload and brazeProperties at event
 * time. Some events also go to AnalyticsHelper and Firebase Analytics, and helper methods turn
 * carousel, EPG and plan data into the text and number maps those events carry.
 */
package com.selrano.descarga.helpers.segment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.kochava.tracker.Tracker
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BlockingApi
import com.segment.analytics.kotlin.core.compat.Builders
import com.segment.analytics.kotlin.core.utilities.putAll
import com.selrano.descarga.Constants
import com.selrano.descarga.domain.dtos.asyncarousels.RecommendedEngineDTO
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.dtos.client_config.DataDestinationDto
import com.selrano.descarga.domain.dtos.profile.ProfileDto
import com.selrano.descarga.domain.dtos.subscription.PlanPickerPlanDto
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.ModuleNodeDto
import com.selrano.descarga.domain.dtos.uipage.ModuleTypeDto
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.dtos.video.AnalyticsMetadataDto
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.domain.utils.IInstrumentationService
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.helpers.segment.plugins.BrazePlugin
import com.selrano.descarga.helpers.segment.plugins.CustomContextPlugin
import com.selrano.descarga.helpers.segment.plugins.CustomSearchContextPlugin
import com.selrano.descarga.helpers.segment.plugins.GoogleAnalyticsIntegration
import com.selrano.descarga.helpers.segment.plugins.IdentifyContextPlugin
import com.selrano.descarga.helpers.segment.plugins.IntegrationsPlugin
import com.selrano.descarga.helpers.segment.plugins.KochavaPlugin
import com.selrano.descarga.helpers.segment.plugins.ScreenContextPlugin
import com.selrano.descarga.helpers.segment.plugins.SessionWatcherPlugin
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.models.video.VideoItem
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import com.selrano.descarga.presentation.viewmodels.videoplayer.utilities.PlayerUtilities
import com.selrano.descarga.utils.DeviceTypeGetter
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.koin.java.KoinJavaComponent

/**
 * Several field initializers call KoinJavaComponent.get and Tracker.getInstance(), so Koin must
 * already provide DeviceTypeGetter, UserPreferencesRepository and CoroutineDispatcher when an
 * instance is constructed. Analytics is resolved later, on each tracker() call.
 */
class SegmentHelperInner(val analyticsHelper: AnalyticsHelper) {

    companion object {
        /**
         * Prefix joined with the channel's epg_category in getEpgItemClickMaps; for example,
         * category "sports" gives "EPG_CHANNEL_sports".
         */
        const val ANALYTICS_EPG_OBJECT_TYPE = "EPG_CHANNEL_"
        /**
         * Fixed coupon and discount values written into every plan item built by
         * getProductPlanItems.
         */
        const val PRODUCT_COUPON_NOT_SET = "(not set)"
        const val PRODUCT_DISCOUNT_NOT_AVAILABLE = "0.00"
        /**
         * Quantity exposed through productQuantity; a selected plan always counts as one item.
         */
        const val PRODUCT_SELECTED_PLAN_QUANTITY = 1
        /**
         * user_type given to the stored traits when orderCompleted re-identifies the user.
         */
        const val USER_TYPE_SUBSCRIBER = "subscriber"
    }

    /**
     * A non-null assignment also rebuilds traitsMap, which IdentifyContextPlugin reads through
     * fetchTraitsMap. The setter is private, so outside code changes traits only through
     * setTraits, identify or resetTraits.
     */
    var traits: SegmentUserMetadata? = null
        private set(value) {
            field = value
            value?.let {
                traitsMap = convertUserMetadataToTraits(it).toMap()
            }
        }
    /**
     * JSON form of the current traits, cached so the plugin lambda does not rebuild it for every
     * event.
     */
    private var traitsMap: Map<String, JsonElement>? = null

    /**
     * Value posted by fetchAnonymousId. installId and userIsAnonymous come from traits at posting
     * time and fall back to "" and false when traits is null.
     */
    data class AnonIdAndInstallId(val anonymousId: String, val installId: String, val userIsAnonymous: Boolean)

    /**
     * Each flag is an AtomicBoolean, so a value written on one thread is visible to plugins or
     * coroutines that read it on another.
     */
    data class AutoRestartFlags(
        val sessionHasStarted: AtomicBoolean,
        val identifyWasSent: AtomicBoolean,
        val sessionHasExpired: AtomicBoolean,
        val forceSessionRestart: AtomicBoolean,
        val blockSessionRestart: AtomicBoolean,
    )

    /**
     * Starts with empty ids so observers have a value before fetchAnonymousId posts the real one.
     */
    private val _idLiveData = MutableLiveData<AnonIdAndInstallId>(AnonIdAndInstallId("", "", false))

    /** emits the anonymousId, the installId and whether the user is anonymous */
    val idLiveData: LiveData<AnonIdAndInstallId> get() = _idLiveData
    /**
     * Compared with the value from DeviceTypeGetter in getPlayerName.
     */
    val FIRE_TV_TYPE = "FIRE TV"
    val ANDROID_TV_TYPE = "ANDROID TV"
    private val MOBILE_TYPE = "MOBILE"
    private val ACCT_ID = "12545"
    private val PROF_ID = "678910"

    /**
     * 30 minutes, which SESSION_TIMEOUT_VALUE turns into 1,800,000 ms.
     */
    private val SESSION_TIMEOUT_IN_MINUTES = 30L

    /** session inactivity timeout, in milliseconds */
    val SESSION_TIMEOUT_VALUE = TimeUnit.MINUTES.toMillis(SESSION_TIMEOUT_IN_MINUTES)

    /**
     * Set when autoStartNewSession starts a session, and sent as video_player_name.
     */
    var playerName = ""
    /**
     * Set from Sessionizer in session() and from updateSessionInfo. It becomes session_id in
     * screenProperties and in "Session Started".
     */
    var sessionId: String? = null
    /**
     * Must hold decimal epoch milliseconds, because validSessionExists parses it with toLong.
     */
    var sessionTimestamp: String? = null
    /**
     * Becomes event_label_count for "Search Results Viewed" searches in searchCounterMap.
     */
    var eventLabelCount = 0
    /**
     * Set by sendVideoEvent and read by CustomContextPlugin through fetchHeartbeatValue when an
     * event is processed.
     */
    var heartbeatCounter = 0
    /**
     * isAutoPlay and isCasting are copied as is into every videoPlaybackProperties result.
     */
    var isAutoPlay = false
    var isCasting = false
    /**
     * Starts as the two constants joined by a colon. user() replaces it with the userId of each
     * identified user, and id() returns it.
     */
    private var USER_ID = "$ACCT_ID:$PROF_ID"

    /**
     * When its lockFullscreen feature is true, videoPlaybackProperties switches currentPlayerMode
     * to "fullscreen".
     */
    var currentVideoConfig: PlayerConfig? = null

    /** The last VideoItem passed to a video, cast or ads event */
    private var currentItem = VideoItem()

    /** Playback progress reported as the video playback position */
    var currentProgress = 0
    /**
     * Replaced by sendVideoEvent only when a non-null list is given, so a null argument keeps the
     * previous node.
     */
    var currentAnalyticsNode = listOf<Pair<String, String>>()
    /**
     * Becomes ui_content_index in the search payload of every search other than "Search Results
     * Viewed".
     */
    var videoContentIndex = 0

    /**
     * Replaced by screen(screenName, properties) and updateSegmentScreenProperties.
     * ScreenContextPlugin and fireAnalyticsHelperEvent read it, and the analytics screen call
     * sends it.
     */
    var screenProperties = JsonObject(emptyMap())
    /**
     * The screen properties that were current before the last screen(screenName, properties) call;
     * trackApplicationError reads its screen keys.
     */
    var previousScreenProperties = JsonObject(emptyMap())
    /**
     * Filled by search just before the event is tracked. CustomSearchContextPlugin reads it and
     * clears it through the two lambdas given at registration.
     */
    private var searchPayload = mapOf<String, Int>()

    /** snapshot of `screenProperties` taken when "Video Content Started" is sent, so video events
     *  carry the "screen_..." properties of the screen viewed before playback started */
    var screenPropertiesForVideoTrackEvent = screenProperties
    /**
     * Computed once at construction from the Kochava tracker's device id and given to
     * KochavaPlugin.
     */
    private val kochavaProperties = buildJsonObject { put("kochava_device_id", Tracker.getInstance().deviceId) }

    /**
     * This value and the data destinations below are passed to IntegrationsPlugin when it is
     * created. The update methods later push changes both here and to the plugin that was already
     * added.
     */
    private var isAdvertisingConsentEnabledForIntegrationsPlugin = true

    private var dataDestinationsForIntegrationsPlugin = emptyList<DataDestinationDto>()

    /**
     * Stays "fullscreen" once videoPlaybackProperties sets it, until other code writes the field
     * again.
     */
    var currentPlayerMode = "Portrait"

    /**
     *  Tracks session started, identify sent, session expired, forced restart and blocked restart
     *  states used to decide when a new session has to be started automatically.
     */
    val autoRestartFlags = AutoRestartFlags(AtomicBoolean(false), AtomicBoolean(false), AtomicBoolean(false), AtomicBoolean(false), AtomicBoolean(false))

    /**
     * Cleared on the first session() call, so plugins are added to Analytics only once per
     * instance.
     */
    private var needsInit = true
    /**
     * Once non-empty, fetchAnonymousId returns it at once instead of polling Segment.
     */
    var anonymousId = ""
    /**
     * Read only when plugins are registered. Changing it after the first session() neither adds
     * nor removes BrazePlugin.
     */
    private var isBrazeEnabled = true
    /**
     * Each assignment rebuilds brazeProperties, which BrazePlugin reads through
     * getBrazeProperties.
     */
    var brazeId = ""
        private set(value) {
            field = value
            brazeProperties = buildJsonObject { put("braze_id", value) }
        }
    private val deviceTypeGetter: DeviceTypeGetter = KoinJavaComponent.get(DeviceTypeGetter::class.java)
    /**
     * Resolved once; getPlayerName and optionsContext both depend on this exact string.
     */
    private val deviceType: String = deviceTypeGetter.deviceType()
    private val preferences: UserPreferencesRepository = KoinJavaComponent.get(UserPreferencesRepository::class.java)

    private var brazeProperties = buildJsonObject { put("braze_id", brazeId) }

    /**
     * Shared by the anonymous-id coroutine, SessionWatcherPlugin, AndroidAdvertisingIdPlugin and
     * Sessionizer.
     */
    private val coroutineDispatcher: CoroutineDispatcher = KoinJavaComponent.get(CoroutineDispatcher::class.java)

    var landPageImpressionSent = mutableSetOf<String>()

    /**
     * Maps each of the three known device type strings to its player name literal; any other
     * device type yields "unknown".
     */
    private fun getPlayerName(deviceType: String): String {
        return when {
            deviceType == FIRE_TV_TYPE -> "akta fire tv"
            deviceType == ANDROID_TV_TYPE -> "akta android tv"
            deviceType == MOBILE_TYPE -> "akta android mobile"
            else -> "unknown"
        }
    }

    /**
     * Given to CustomContextPlugin as a lambda, so each event gets the counter as it is when the
     * event is processed, not as it was at registration.
     */
    private fun fetchHeartbeatValue(): Int = heartbeatCounter

    /** Auto-fetches `screenProperties` for the video track */
    fun fetchScreenPropertiesForVideoTrack(): JsonObject = screenPropertiesForVideoTrackEvent

    /** Auto-fetches `screenProperties` for any non-video event */
    fun fetchScreenPropertiesForNonVideoTrack(): JsonObject = screenProperties

    /**
     * The plugin reads traits through this function, so it sees the latest traitsMap, or null
     * before any traits are set.
     */
    private fun fetchTraitsMap(): Map<String, JsonElement>? = traitsMap
    private fun fetchSearchPayload(): Map<String, Int> = searchPayload
    /**
     * Lets the search plugin empty the payload after reading it.
     */
    private fun deleteSearchPayload() {
        searchPayload = emptyMap()
    }

    fun sessionId(): String? = sessionId
    fun id(): String = USER_ID
    fun currentItem(): VideoItem = currentItem

    /**
     * Synchronized on the instance, and session() and fetchAnonymousId use the same monitor. An
     * expired or never-started session makes willStartSession true, and a missing identify resends
     * identify from the stored traits. The session is then opened, and sendOriginalEvent runs
     * last, still inside the lock. Nothing is identified while traits is null.
     */
    @Synchronized
    fun autoStartNewSession(sendOriginalEvent: () -> Unit) {
        autoRestartFlags.forceSessionRestart.set(false)
        autoRestartFlags.blockSessionRestart.set(true)
        var willStartSession = false

        if (autoRestartFlags.sessionHasExpired.get()) {
            autoRestartFlags.blockSessionRestart.set(true)
            autoRestartFlags.sessionHasExpired.set(false)
            willStartSession = true
        }
        if (!autoRestartFlags.sessionHasStarted.get() || autoRestartFlags.forceSessionRestart.get()) {
            willStartSession = true
            // Runs in a new coroutine. fetchAnonymousId is synchronized, so the coroutine waits
            // until this method releases the monitor.
            asyncFetchAnonymousId()
            playerName = getPlayerName(deviceType)
        }
        if (!autoRestartFlags.identifyWasSent.get() || autoRestartFlags.forceSessionRestart.get()) {
            traits?.let {
                // Set before identify because identify calls sessionStartedEvent. With no
                // sessionId yet, that method then sees a started session and does not call
                // autoStartNewSession again.
                autoRestartFlags.sessionHasStarted.set(true)
                identify(it)
            }
        }

        if (willStartSession) {
            // Runs after identify, so the identify call comes before the session id is created.
            startSegmentSession()
        }
        sendOriginalEvent()
    }

    /**
     * Returns how many milliseconds have passed since the given timestamp. For example, now
     * 2,000,000 and a stamp of 500,000 give 1,500,000, which is below the timeout.
     */
    private fun getTimestampDifference(futureTimestamp: Long): Long {
        val now = System.currentTimeMillis()
        return now - futureTimestamp
    }

    /**
     * Returns true when a session id and a session timestamp are set and the timestamp is less
     * than SESSION_TIMEOUT_VALUE milliseconds old, else false.
     * Has side effects: when the session has expired, sets `autoRestartFlags.sessionHasExpired`
     * and clears `autoRestartFlags.blockSessionRestart`.
     */
    fun validSessionExists(): Boolean {
        var validSessionExists = false
        var now: Long? = null

        // A blank id or timestamp counts as no session, and the flags are then left untouched.
        if (!sessionId.isNullOrBlank() && !sessionTimestamp.isNullOrBlank()) {
            sessionTimestamp?.let {
                now = getTimestampDifference(it.toLong())

                // A stamp 31 minutes old gives 1,860,000, which is not below 1,800,000, so the
                // session has expired. A difference exactly equal to the timeout also counts as
                // expired.
                if (now!! < SESSION_TIMEOUT_VALUE) {
                    validSessionExists = true
                } else {
                    autoRestartFlags.sessionHasExpired.set(true)
                    autoRestartFlags.blockSessionRestart.set(false)
                }
            }
        }
        return validSessionExists
    }

    /**
     * Missing or expired sessions always need a start, whatever the block flag says. With a valid
     * session, a start is needed only when restarts are not blocked and one of the force, expired,
     * not-started or identify-missing conditions holds. For example, a valid session with
     * sessionHasStarted false returns true, but returns false while blockSessionRestart is true.
     */
    fun needsSessionAutoStart(flags: AutoRestartFlags): Boolean {
        val validSession = validSessionExists()
        return !validSession || (!flags.blockSessionRestart.get() &&
            (
                flags.forceSessionRestart.get() ||
                    flags.sessionHasExpired.get() ||
                    !flags.sessionHasStarted.get() ||
                    !flags.identifyWasSent.get()
                )
            )
    }

    /**
     * Leaves sessionHasExpired as it is. With sessionHasStarted and identifyWasSent cleared, the
     * next tracked event re-identifies and opens a new session.
     */
    fun resetSessionFlags() {
        autoRestartFlags.forceSessionRestart.set(false)
        autoRestartFlags.sessionHasStarted.set(false)
        autoRestartFlags.identifyWasSent.set(false)
        autoRestartFlags.blockSessionRestart.set(false)
    }

    /**
     * Sets the class-held 'traits' property unless `userMetadata` has invalid/default ('unknown')
     * values; returns false in that case.
     */
    fun setTraits(userMetadata: SegmentUserMetadata, forceSessionRestart: Boolean = false): Boolean {
        if (hasUnknownValues(userMetadata)) {
            return false
        }
        // Compared by value, so passing equal traits again keeps the session flags and forces no
        // new identify.
        if (traits != userMetadata) {
            traits = userMetadata
            resetSessionFlags()
            // Applied after the reset, so a true argument survives it and is seen by the next
            // session check.
            autoRestartFlags.forceSessionRestart.set(forceSessionRestart)
        }
        return true
    }

    /**
     * Once traits is null, autoStartNewSession skips identify and resetUser and orderCompleted
     * send nothing.
     */
    fun resetTraits() {
        traits = null
    }

    /**
     * Resolved from Koin on each call; every method reaches Segment through this function instead
     * of holding its own reference.
     */
    fun tracker(): Analytics = KoinJavaComponent.get(Analytics::class.java)
    fun instrumentationService(): IInstrumentationService = KoinJavaComponent.get(IInstrumentationService::class.java)

    /**
     * Users for whom isAnonymous is true get no sub_id or profile_id. Subscription fields are
     * added only when isSubscriber also holds. profile_type, install_id, user_type and
     * user_country_capi are always present.
     */
    fun convertUserMetadataToTraits(userMetadata: SegmentUserMetadata): JsonObject {
        return buildJsonObject {
            if (!isAnonymous(userMetadata)) {
                put("sub_id", userMetadata.userId)
                put("profile_id", userMetadata.profileId)
                if (isSubscriber(userMetadata)) {
                    put("subscription_uuid", userMetadata.subscriptionUuid)
                    put("subscription_plan_id", userMetadata.subscriptionPlanId)
                }
            }
            put("profile_type", userMetadata.profileType)
            put("install_id", userMetadata.installId)
            put("user_type", userMetadata.userType)
            put("user_country_capi", userMetadata.userCountry)
        }
    }

    /**
     * A missing id becomes "". Each metadata value is taken from the first pair whose key matches,
     * or "" when none matches. The user_country pair fills userCountry, which
     * convertUserMetadataToTraits sends as user_country_capi.
     */
    fun deriveSegmentUserMetadata(profileDto: ProfileDto): SegmentUserMetadata {
        val userId = profileDto.userId ?: ""
        val profileId = profileDto.profileId ?: ""
        val profileType = profileDto.analyticsMetadata?.keyValues?.firstOrNull { it.first == "profile_type" }?.second ?: ""
        val installId = profileDto.installId ?: ""
        val userType = profileDto.analyticsMetadata?.keyValues?.firstOrNull { it.first == "user_type" }?.second ?: ""
        val userCountry = profileDto.analyticsMetadata?.keyValues?.firstOrNull { it.first == "user_country" }?.second ?: ""
        val subscriptionUuid = profileDto.analyticsMetadata?.keyValues?.firstOrNull { it.first == "subscription_uuid" }?.second ?: ""
        val subscriptionPlanId = profileDto.analyticsMetadata?.keyValues?.firstOrNull { it.first == "subscription_plan_id" }?.second ?: ""

        return SegmentUserMetadata(userId, subscriptionUuid, subscriptionPlanId, profileId, profileType, installId, userType, userCountry)
    }

    /**
     * When a key appears twice, the later pair wins in the HashMap. A missing screen key is
     * written as JSON null, not left out.
     */
    fun deriveDynamicScreenProperties(pageAnalyticsMetadata: AnalyticsMetadataDto): JsonObject {
        val pageMetadata = HashMap<String, String>()
        pageAnalyticsMetadata.keyValues.forEach {
            pageMetadata[it.first] = it.second
        }
        val properties = buildJsonObject {
            put("screen_id", pageMetadata["screen_id"])
            put("screen_title", pageMetadata["screen_title"])
            put("screen_type", pageMetadata["screen_type"])
        }
        return properties
    }

    private fun startSegmentSession() {
        val analytics = tracker()
        session(analytics)
    }

    /**
     *  Identifies the user (by profile id, or with an empty id for anonymous users) with traits
     *  derived from `segmentUserMetadata`, and sends "Session Started" when `startSession` is true.
     *  Nothing is sent when the traits can not be set.
     */
    fun identify(segmentUserMetadata: SegmentUserMetadata, startSession: Boolean = true) {
        val analytics = tracker()
        // setTraits may reset the session flags here when the traits differ, before user() sends
        // identify.
        if (!setTraits(segmentUserMetadata)) return
        user(analytics, segmentUserMetadata)
        if (startSession) sessionStartedEvent()
    }

    /**
     * With a session id, it tracks "Session Started" through trackWrapper, which may itself
     * auto-start a session first. Without one, and with no session started, it opens one and
     * retries itself as the callback, by which time session() has set sessionId. With a started
     * session but a null id, nothing is sent.
     */
    fun sessionStartedEvent() {
        sessionId?.let { session_id ->
            trackWrapper(tracker(), "Session Started", buildJsonObject { put("session_id", session_id) })
        } ?: run {
            if (!autoRestartFlags.sessionHasStarted.get()) {
                autoStartNewSession {
                    sessionStartedEvent()
                }
            }
        }
    }

    private fun user(analytics: Analytics, userMetadata: SegmentUserMetadata) {
        // Checked again because user() can be reached with metadata that setTraits did not check
        // in the same call.
        if (hasUnknownValues(userMetadata)) {
            Timber.e("will not call identify(); SegmentUserMetadata instance has unknown/default values: $userMetadata")
            return
        }
        traits = userMetadata
        USER_ID = userMetadata.userId
        // Anonymous users are identified with an empty id, and everyone else with profileId, not
        // userId. The same value is what waitForNewUserId waits for.
        val identifyCallUserId = if (isAnonymous(userMetadata)) "" else userMetadata.profileId
        val traitsElement = convertUserMetadataToTraits(userMetadata)

        analytics.identify(
            identifyCallUserId,
            traitsElement,
        )

        // Set after identify returns, so the next needsSessionAutoStart check no longer asks for
        // identify.
        autoRestartFlags.identifyWasSent.set(true)
        waitForNewUserId(identifyCallUserId)
    }

    @BlockingApi
    private fun waitForNewUserId(expectedUserId: String) {
        var maxTries = 10
        var done = false
        val delay = 100L

        while (maxTries > 0 && !done) {
            maxTries--

            if (tracker().userId() == expectedUserId) {
                done = true
            } else {
                Thread.sleep(delay)
            }
        }
    }

    /**
     * Each call makes a fresh scope whose SupervisorJob keeps one child's failure from cancelling
     * the others. The scope is not cancelled anywhere in this class.
     */
    fun createCoroutineScope(coroutineDispatcher: CoroutineDispatcher): CoroutineScope {
        return CoroutineScope(SupervisorJob() + coroutineDispatcher)
    }

    private fun asyncFetchAnonymousId() {
        createCoroutineScope(coroutineDispatcher).launch {
            fetchAnonymousId()
        }
    }

    /**
     * Runs under the same monitor as autoStartNewSession, and plugin registration happens only on
     * the first call. Every call asks Sessionizer to create or update the session id, copies that
     * id into sessionId and marks the session as started.
     */
    @Synchronized
    private fun session(analytics: Analytics) {

        // this block will only execute once; it ensures all the plugins are initialized when the
        // first call to session() happens and that it only happens once
        if (needsInit) {
            // Cleared before any plugin is added, so an exception thrown during registration does
            // not lead to a second registration on the next call.
            needsInit = false
            analytics.add(IdentifyContextPlugin { fetchTraitsMap() })
            analytics.add(SessionWatcherPlugin(preferences, coroutineDispatcher, this, deviceType))
            analytics.add(KochavaPlugin(kochavaProperties))

            // The advertising id plugin is added only when its library is available at runtime.
            if (AndroidAdvertisingIdPlugin.isAdvertisingLibraryAvailable()) {
                analytics.add(AndroidAdvertisingIdPlugin(coroutineDispatcher))
            }

            // The options map is computed once here, while the heartbeat value is read at each
            // event.
            analytics.add(CustomContextPlugin(optionsContext()) { fetchHeartbeatValue() })
            analytics.add(IntegrationsPlugin(isAdvertisingConsentEnabledForIntegrationsPlugin, dataDestinationsForIntegrationsPlugin))
            analytics.add(
                ScreenContextPlugin(
                    { fetchScreenPropertiesForVideoTrack() },
                    { fetchScreenPropertiesForNonVideoTrack() },
                ),
            )
            if (isBrazeEnabled) {
                analytics.add(BrazePlugin { getBrazeProperties() })
            }

            val analyticsFirebase = Firebase.analytics
            // The Firebase app instance id arrives asynchronously. GoogleAnalyticsIntegration is
            // added only when the task completes with a non-null id, so events processed before
            // that do not reach it.
            analyticsFirebase.appInstanceId.addOnCompleteListener { task ->
                val firebaseId = task.result
                if (firebaseId != null) analytics.add(GoogleAnalyticsIntegration(firebaseId))
            }

            analytics.add(CustomSearchContextPlugin({ fetchSearchPayload() }, { deleteSearchPayload() }))
        }

        // Sessionizer.instance receives this object, so it can call back into the session state
        // here.
        val sessionizer = Sessionizer.instance(deviceType, preferences, coroutineDispatcher, this)

        sessionizer.createOrUpdateSessionId()
        sessionId = sessionizer.currentSessionId()
        autoRestartFlags.sessionHasStarted.set(true)
    }

    /**
     * Empty names are dropped. When a session must be started, the callback first rebuilds
     * screenProperties from the current value so it carries the new session_id, then calls screen
     * again. That second pass encodes the given screenContext, logs a Firebase screen_view with a
     * fixed screen_class, and sends screenProperties with the Segment screen call.
     */
    fun screen(analytics: Analytics, name: String, screenContext: HashMap<String, String>) {
        if (isValidEvent(name)) {
            if (needsSessionAutoStart(autoRestartFlags)) {
                autoStartNewSession {
                    try {
                        // Re-encoding the current screenProperties through
                        // updateSegmentScreenProperties adds the session_id that did not exist
                        // before the session started.
                        val screenContextJson = Json.encodeToJsonElement(screenProperties).jsonObject
                        updateSegmentScreenProperties(screenContextJson)
                    } catch (exception: NullPointerException) {
                        Timber.e(exception.stackTraceToString())
                    }
                    screen(analytics, name, screenContext)
                }
                return
            }
            try {
                val screenContextJson = Json.encodeToJsonElement(screenContext).jsonObject
                updateSegmentScreenProperties(screenContextJson)
            } catch (exception: NullPointerException) {
                Timber.e(exception.stackTraceToString())
            }
            Firebase.analytics.logEvent("screen_view") {
                param("screen_name", name)
                param("screen_class", "MainActivity")
            }
            analytics.screen(name, properties = screenProperties)
        }
    }

    /**
     * The snapshot changes only here, and video() calls this only on "Video Content Started".
     * Later video events keep the screen that was shown when playback began.
     */
    private fun rememberScreenForVideoEvents() {
        if (screenProperties != screenPropertiesForVideoTrackEvent) {
            screenPropertiesForVideoTrackEvent = screenProperties
        }
    }

    /**
     * Properties are built before the name is checked, so currentItem and currentProgress are
     * updated even for an empty event name.
     */
    fun video(analytics: Analytics, eventName: String, jsonObject: JsonObject? = null, item: VideoItem) {
        val properties = getPropertiesForVideoItem(eventName, jsonObject, item)
        if (isValidEvent(eventName)) {
            if (eventName == "Video Content Started") {
                rememberScreenForVideoEvents()
            }
            fireAnalyticsHelperEvent(eventName, properties)
            trackWrapper(analytics, eventName, properties)
        }
    }

    /**
     * The listed event names go to AnalyticsHelper together with the current screenProperties.
     * Other names containing "Screen Viewed", such as "Screen Viewed - home", go without them.
     * Every other event is dropped here.
     */
    fun fireAnalyticsHelperEvent(eventName: String, properties: JsonObject) {
        when (eventName) {
            "User Interacted",
            "Video Content Started",
            "Video Content Started Lifetime 1st",
            "Video Content 90 Percent",
            "Video Player Exited",
            "Video Content 50 Percent",
            "Video Content 10 Percent",
            -> {
                analyticsHelper.fireEvent(eventName, properties, screenProperties)
            }
            else -> {
                if (eventName.contains("Screen Viewed")) {
                    analyticsHelper.fireEvent(eventName, properties)
                }
            }
        }
    }

    /**
     * When nothing is playing, it sends empty properties and leaves currentItem unchanged.
     */
    fun cast(analytics: Analytics, eventName: String, videoItem: VideoItem, isVideoPlaying: Boolean) {
        val properties = if (isVideoPlaying) {
            getPropertiesForVideoItem(eventName, null, videoItem)
        } else {
            buildJsonObject { }
        }
        if (isValidEvent(eventName)) {
            trackWrapper(analytics, eventName, properties)
        }
    }

    /**
     * currentItem is set before updateItemPosition so the position is read from the new item. A
     * non-null jsonObject is returned as is, in place of the built playback properties.
     */
    fun getPropertiesForVideoItem(eventName: String, jsonObject: JsonObject? = null, item: VideoItem): JsonObject {
        currentItem = item
        if (eventName == "Video Content Started") {
            updateItemPosition()
        }
        return jsonObject ?: videoPlaybackProperties(item)
    }

    /**
     * Stores the item as currentItem before building properties, so the properties and later calls
     * use this item.
     */
    private fun ads(analytics: Analytics, eventName: String, item: VideoItem) {
        if (isValidEvent(eventName)) {
            currentItem = item
            val context = videoPlaybackProperties(item)
            trackWrapper(analytics, eventName, context)
        }
    }

    /**
     * A null or empty context sends nothing and keeps the previous searchPayload. Otherwise the
     * payload is replaced before the event is tracked, so it is already in place when the event is
     * processed.
     */
    fun search(eventName: String, context: Map<String, String>?) {
        val analytics = tracker()
        if (isValidEvent(eventName) && context != null && context.isNotEmpty()) {
            val isSearchResultsViewedEvent = context["ui_event_name"] == "Search Results Viewed"
            searchPayload = searchCounterMap(isSearchResultsViewedEvent)
            val properties = Json.encodeToJsonElement(context).jsonObject
            trackWrapper(analytics, eventName, properties)
        }
    }

    /**
     * The timestamp is always replaced. A non-blank id also replaces sessionId and resends
     * "Session Started" only if a session was already marked as started.
     */
    fun updateSessionInfo(timestamp: String, sessionID: String? = null) {
        this.sessionTimestamp = timestamp
        if (!sessionID.isNullOrBlank()) {
            this.sessionId = sessionID
            if (autoRestartFlags.sessionHasStarted.get()) sessionStartedEvent()
        }
    }

    /**
     * Any non-null argument, true or false, returns the timestamp; null returns the session id. A
     * missing value gives "".
     */
    fun fetchSessionInfo(timestamp: Boolean? = null) = if (timestamp != null) sessionTimestamp ?: "" else sessionId ?: ""

    /**
     * An optional "Application Error" is tracked first, then Segment is flushed and the user is
     * re-identified with user_type "viewer" without a session start. The changed traits make
     * setTraits reset the session flags, so the next tracked event opens a new session. whenDone
     * runs last.
     */
    fun resetUser(whenDone: () -> Unit, forcedLogoutDetail: UserContract.ForcedLogoutDetail?) {
        forcedLogoutDetail?.let {
            track("Application Error", buildJsonObject {
                put("error_message", "Analytics Reset - Force Logout")
                put("error_code", forcedLogoutDetail.errorCode)
                put("event_label", forcedLogoutDetail.errorDetail)
            })
        }

        val analytics = tracker()
        analytics.flush()
        traits?.copy(userType = "viewer")?.let {
            identify(it, startSession = false)
        }
        whenDone()
    }

    fun setSegmentAnonymousId(id: String) {
        anonymousId = id
    }

    /**
     * Holds the monitor while polling up to 400 times with a 5 ms delay inside runBlocking,
     * blocking the caller for about two seconds at most. postValue lets it run off the main
     * thread. When the id never appears, "" is posted and returned.
     */
    @Synchronized
    fun fetchAnonymousId(): String {
        var maxTries = 400
        val sleepTime = 5L
        var done = false

        if (anonymousId.isNotEmpty()) {
            _idLiveData.postValue(AnonIdAndInstallId(anonymousId, traits?.installId ?: "", traits?.let { isAnonymous(it) } ?: false))
            return anonymousId
        }

        // polls until the Segment anonymous id is available
        runBlocking {
            while (maxTries > 0 && !done) {
                maxTries--

                tracker().anonymousId().takeIf { it.isNotEmpty() }?.let {
                    setSegmentAnonymousId(it)
                    done = true
                } ?: run {
                    delay(sleepTime)
                }
            }
        }
        _idLiveData.postValue(AnonIdAndInstallId(anonymousId, traits?.installId ?: "", traits?.let { isAnonymous(it) } ?: false))

        return anonymousId
    }

    fun assignBrazeId(id: String) {
        brazeId = id
    }

    fun enableBraze(enabled: Boolean) {
        isBrazeEnabled = enabled
    }

    /**
     * Mutates the given maps and returns immutable copies of them. Indexes become 1-based; for
     * example, cardIndex 0 and carouselIndex 2 give ui_content_index 1 and ui_layout_position 3.
     */
    fun getGeneralCarouselItemClickMap(
        cardIndex: Int,
        carouselIndex: Int,
        carouselNode: ModuleNodeDto,
        urlPath: String?,
        recommendationEngine: String?,
        textMap: MutableMap<String, String>,
        numberMap: MutableMap<String, Int>,
    ): Pair<Map<String, String>, Map<String, Int>> {
        textMap["ui_carousel_id"] = carouselNode.id ?: ""
        textMap["ui_carousel_title"] = carouselNode.title ?: ""
        numberMap["ui_content_index"] = cardIndex + 1
        numberMap["ui_layout_position"] = carouselIndex + 1
        textMap["ui_navigation_section"] = urlPath ?: ""
        textMap["ui_object_type"] = carouselNode.moduleType?.toString() ?: ""
        recommendationEngine?.let { engine ->
            textMap["ui_recommendation_engine"] = engine
            // Gives "true" only for the VIDORA or SPECTATOR names. Any other engine string gives
            // "false", and a null engine gives "false" with no ui_recommendation_engine key.
            textMap["ui_is_recommendation"] =
                (engine == RecommendedEngineDTO.VIDORA.name ||
                        engine == RecommendedEngineDTO.SPECTATOR.name).toString()
        } ?: run {
            textMap["ui_is_recommendation"] = "false"
        }

        val textAndNumberMap = textMap.toMap() to numberMap.toMap()
        return textAndNumberMap
    }

    /**
     * Checks for the existence of a `jsonKey` key in `jsonObject`, and, if that key exists, maps
     * its value into the `map` `mapKey` property.
     *
     * The `jsonKey` property is provided in cases where the corresponding key for the json value
     * does not match the desired key name in the map. For example, if we desire a map with the key
     * `ui_carousel_id` with a value from the json `ui_module_id` key, then
     * we need to map the `ui_module_id` key to the `ui_carousel_id` key.
     *
     * Returns true if the value was added to the map, false if the value was not added to the map.
     */
    fun addJsonValueToMap(map: MutableMap<String, String>, mapKey: String, jsonObject: com.google.gson.JsonObject, jsonKey: String = mapKey): Boolean {
        var success = false
        try {
            // Gson returns null for a missing key, and the NullPointerException that follows is
            // caught. asString throws for values it cannot read as a single string, such as
            // objects, arrays or null. In every failing case the map is left unchanged.
            val jsonValue = jsonObject[jsonKey].asString
            map[mapKey] = jsonValue
            success = true
        } catch (exception: NullPointerException) {
            Timber.w("json lacked key $jsonKey")
        } catch (exception: IllegalStateException) {
            Timber.w("json value for $jsonKey has unexpected type: $exception")
        } catch (exception: UnsupportedOperationException) {
            Timber.w("json value for $jsonKey has unexpected type: $exception")
        }
        return success
    }

    fun getEpgItemClickMaps(
        epgChannelDto: EpgChannelDto,
        layoutPosition: Int,
        contentIndex: Int,
    ): Pair<Map<String, String>, Map<String, Int>> {
        // num map
        val numMap = hashMapOf<String, Int>()
        // Only the layout position is made 1-based here: layoutPosition 0 gives 1, while
        // contentIndex is stored as given.
        numMap["ui_layout_position"] = layoutPosition.plus(1)
        numMap["ui_content_index"] = contentIndex

        // text map
        val uiContentId = epgChannelDto.pageAnalyticsMetadata?.keyValues?.find { it.first == "sports_event_id" || it.first == "video_id" }?.second ?: ""
        val id = epgChannelDto.id
        val category = PlayerUtilities.findValueFromPairs(
            "epg_category",
            epgChannelDto.pageAnalyticsMetadata?.keyValues,
        )

        val textMap = hashMapOf<String, String>()
        textMap["ui_navigation_section"] = "/canales"
        textMap["ui_channel_id"] = id.orEmpty()
        textMap["ui_object_type"] = "${ANALYTICS_EPG_OBJECT_TYPE}$category"
        textMap["ui_content_id"] = uiContentId
        textMap["ui_content_title"] = PlayerUtilities.findValueFromPairs(
            "video_title",
            epgChannelDto.pageAnalyticsMetadata?.keyValues,
        )

        textMap["ui_content_type"] = PlayerUtilities.findValueFromPairs(
            "video_type",
            epgChannelDto.pageAnalyticsMetadata?.keyValues,
        )

        return Pair(textMap, numMap)
    }

    /**
     * Returns pair of [Map]s for tracking carousel item click.
     *
     * Uses the clickTrackingJson stored in the item's content node; both maps are emptied when
     * that json is missing or lacks one of the essential item keys.
     */
    fun getCarouselItemClickMaps(
        carouselIndex: Int,
        cardIndex: Int,
        carouselModulesEdgeDto: ModulesEdgeDto,
        itemContentsEdgeDto: ContentsEdgeDto,
    ): Pair<Map<String, String>, Map<String, Int>> {
        // Carousel-level keys come from the module's tracking metadata; item-level keys are added
        // below.
        val textMap = trackingMetadataJsonToMap(carouselModulesEdgeDto)
        val numberMap = mutableMapOf<String, Int>()
        numberMap["ui_layout_position"] = carouselIndex + 1
        numberMap["ui_content_index"] = cardIndex + 1

        // the click tracking json comes from the first node type that is present on the item
        val itemJson = if (itemContentsEdgeDto.liveNode != null) {
            itemContentsEdgeDto.liveNode?.clickTrackingJson
        }
        else if (itemContentsEdgeDto.sportsEventNode != null) {
            itemContentsEdgeDto.sportsEventNode?.clickTrackingJson
        }
        else if (itemContentsEdgeDto.heroNode != null) {
            itemContentsEdgeDto.heroNode?.clickTrackingJson
        }
        else if (itemContentsEdgeDto.uiPageNodeDto != null) {
            itemContentsEdgeDto.uiPageNodeDto?.clickTrackingJson
        } else {
            itemContentsEdgeDto.node?.clickTrackingJson
        }

        // All four keys are tried even after one fails, and the maps are then cleared together.
        // The caller gets either every essential key or two empty maps.
        itemJson?.let {
            var allKeyAdded = true

            for (key in listOf(
                "ui_content_id",
                "ui_content_title",
                "ui_content_type",
                "ui_content_group",
            )) {
                val keyAddSuccess = addJsonValueToMap(textMap, key, itemJson)
                if (!keyAddSuccess) { allKeyAdded = false }
            }
            if (!allKeyAdded) {
                Timber.w("no clickTrackingJson - missing essential carousel item analytics metadata")
                textMap.clear()
                numberMap.clear()
            }
        } ?: run {
            Timber.w("no clickTrackingJson - unsupported carousel type")
            textMap.clear()
            numberMap.clear()
        }
        return textMap to numberMap
    }

    @Deprecated("we intend to phase this out once Continue Watching can be supported using the " +
            "new clickTrackingJson field")
    fun getCarouselItemClickMapsLegacy(
        carouselIndex: Int,
        cardIndex: Int,
        carouselModulesEdgeDto: ModulesEdgeDto,
        recommendationEngine: String?,
        itemContentsEdgeDto: ContentsEdgeDto,
        urlPath: String?,
    ): Pair<Map<String, String>, Map<String, Int>> {
        val textMap = mutableMapOf<String, String>()
        val numberMap = mutableMapOf<String, Int>()
        // getGeneralCarouselItemClickMap writes into textMap and numberMap directly, so putAll
        // adds the same entries again. With a null node, only the content keys below can appear.
        carouselModulesEdgeDto.node?.let { innerNode ->
            val (textMapChunk, numberMapChunk) = getGeneralCarouselItemClickMap(
                cardIndex, carouselIndex, innerNode, urlPath, recommendationEngine, textMap,
                numberMap
            )
            textMap.putAll(textMapChunk)
            numberMap.putAll(numberMapChunk)
        }

        var contentId = ""
        var contentTitle = ""
        var contentType = ""
        var destinationUrl = ""

        // Only Continue Watching carousels fill the content fields; any other type leaves them
        // blank, and blank values are not written.
        when (carouselModulesEdgeDto.type) {
            ModuleTypeDto.CONTINUE_WATCHING_CAROUSEL -> {
                itemContentsEdgeDto.node?.video?.id?.let { contentId = it }
                itemContentsEdgeDto.node?.video?.title?.let { contentTitle = it }
                itemContentsEdgeDto.node?.video?.videoType?.let { contentType = it.toString() }
                itemContentsEdgeDto.node?.video?.let { videoDto ->
                    destinationUrl = PlayerUtilities.findValueFromPairs(
                        "screen_id",
                        videoDto.pageAnalyticsMetadata?.keyValues,
                    )
                }
            }
            else -> {
            }
        }

        if (contentId.isNotBlank()) {
            textMap["ui_content_id"] = contentId
        }
        if (contentTitle.isNotBlank()) {
            textMap["ui_content_title"] = contentTitle
        }
        if (contentType.isNotBlank()) {
            textMap["ui_content_type"] = contentType
        }
        // The video's screen_id, when present, overrides the ui_navigation_section taken from
        // urlPath.
        if (destinationUrl.isNotBlank()) {
            textMap["ui_navigation_section"] = destinationUrl
        }

        return textMap to numberMap
    }

    /**
     * Sends a "User Interacted" event built from the event name, category, optional label and
     * destination url, and the optional number and text property maps.
     */
    fun userInteracted(
        eventName: String,
        eventCategory: String,
        eventLabel: String? = null,
        destinationUrl: String? = null,
        numberProperties: Map<String, Int>? = null,
        textProperties: Map<String, String>? = null,
        uiEventVersion: String = "2.0",
    ) {
        val properties = buildJsonObject {
            put("ui_event_version", uiEventVersion)
            put("ui_event_name", eventName)
            put("event_category", eventCategory)
            eventLabel?.let {
                put("event_label", it)
            }
            destinationUrl?.let {
                put("ui_content_destination_url", it)
            }
            // Number properties are added first and text properties after them. A key present in
            // both maps, or one matching a fixed key above, keeps the value written last.
            numberProperties?.let {
                for (key in it.keys) {
                    put(key, it[key])
                }
            }
            textProperties?.let {
                for (key in it.keys) {
                    put(key, it[key])
                }
            }
        }
        userInteracted(tracker(), properties)
    }

    /**
     * @see userInteracted for guidance on how the number and textProperties
     * arguments are to be used
     */
    fun productClicked(numberProperties: Map<String, Int>? = null, textProperties: HashMap<String, String>? = null) {
        val properties = buildJsonObject {
            put("items", buildProductItemsJsonArray(numberProperties, textProperties))
        }
        productClicked(tracker(), properties)
    }

    /**
     * @see userInteracted for guidance on how the number and textProperties
     * arguments are to be used
     */
    fun orderCompleted(
        numberProperties: HashMap<String, Int>? = null,
        textProperties: HashMap<String, String>? = null,
        items: HashMap<String, String>? = null,
    ) {
        // Number properties and items go into the single object in the "items" array, and
        // textProperties go to the top level.
        val properties = buildJsonObject {
            put("items", buildProductItemsJsonArray(numberProperties, items))
            textProperties?.let {
                for (key in it.keys) {
                    put(key, it[key])
                }
            }
        }
        // Re-identifies the user as a subscriber before tracking. When the stored user_type
        // differed, setTraits resets the session flags, so "Order Completed" first goes through
        // autoStartNewSession.
        traits?.let {
            identify(it.copy(userType = USER_TYPE_SUBSCRIBER), startSession = false)
        }
        orderCompleted(tracker(), properties)
    }

    /**
     * Always returns an array with exactly one object, which is empty when both maps are null.
     */
    fun buildProductItemsJsonArray(numberProperties: Map<String, Int>? = null, textProperties: Map<String, String>? = null): JsonArray {
        return buildJsonArray {
            add(buildJsonObject {
                numberProperties?.let {
                    for (key in it.keys) {
                        put(key, it[key])
                    }
                }
                textProperties?.let {
                    for (key in it.keys) {
                        put(key, it[key])
                    }
                }
            })
        }
    }

    /**
     * Builds a new map on each access, so callers can change it without affecting later calls.
     */
    val productQuantity: HashMap<String, Int> get() = hashMapOf("quantity" to PRODUCT_SELECTED_PLAN_QUANTITY)

    /**
     * A positive promoPrice wins and is formatted with toString, for example 4.99 gives "4.99".
     * Otherwise the text of the first price entry is used, so the price list must not be empty. A
     * null plan gives "".
     */
    fun getProductPrice(plan: PlanPickerPlanDto?) = plan?.let {
        if (it.promoPrice > 0.0) it.promoPrice.toString() else it.price[0].text
    } ?: ""

    /**
     * item_id and item_name become null values when the plan is null.
     */
    fun getProductPlanItems(plan: PlanPickerPlanDto?, productPrice: String) = hashMapOf(
        "coupon" to PRODUCT_COUPON_NOT_SET,
        "discount" to PRODUCT_DISCOUNT_NOT_AVAILABLE,
        "item_id" to plan?.planId,
        "item_name" to plan?.name,
        "price" to productPrice,
    )

    /**
     * Shifts the current properties into previousScreenProperties before replacing them. The JSON
     * is parsed by Gson into the map passed on to screen(analytics, ...), which encodes that map
     * back and adds session_id.
     */
    fun screen(screenName: String, properties: JsonObject) {
        previousScreenProperties = screenProperties
        screenProperties = properties
        val gson = Gson()
        val screenContextHashMap = gson.fromJson(properties.toString(), HashMap::class.java) as HashMap<String, String>

        // screen_type "ui_page" with a screen_id "home" sends "Screen Viewed - home". Any other
        // type sends plain "Screen Viewed", and a missing screen_type sends nothing to
        // AnalyticsHelper.
        screenProperties["screen_type"]?.jsonPrimitive?.content?.let { type ->
            when (type) {
                "ui_page" -> {
                    screenProperties["screen_id"]?.jsonPrimitive?.content?.let {
                        fireAnalyticsHelperEvent("Screen Viewed - $it", screenProperties)
                    }
                }

                else -> {
                    fireAnalyticsHelperEvent("Screen Viewed", screenProperties)
                }
            }
        }

        screen(tracker(), screenName, screenContextHashMap)
    }

    fun track(name: String, properties: JsonObject) {
        trackWrapper(tracker(), name, properties)
    }

    fun video(eventName: String, item: VideoItem, jsonObject: JsonObject? = null) {
        video(tracker(), eventName, jsonObject, item)
    }

    fun cast(eventName: String, item: VideoItem?, isVideoPlaying: Boolean) {
        cast(tracker(), eventName, item ?: VideoItem(), isVideoPlaying)
    }

    /**
     * When a session must be started, the callback adds the new session_id to screenProperties and
     * calls this method again. The event reaches analytics.track only on a pass where
     * needsSessionAutoStart returns false.
     */
    fun trackWrapper(analytics: Analytics, name: String, properties: JsonObject) {
        if (needsSessionAutoStart(autoRestartFlags)) {
            autoStartNewSession {
                try {
                    val screenContextJson = Json.encodeToJsonElement(screenProperties).jsonObject
                    updateSegmentScreenProperties(screenContextJson)
                } catch (exception: NullPointerException) {
                    Timber.e(exception.stackTraceToString())
                }
                trackWrapper(analytics, name, properties)
            }
            return
        }
        analytics.track(name, properties)
    }

    /**
     * Forwarded to AnalyticsHelper before the Segment track call.
     */
    fun userInteracted(analytics: Analytics, properties: JsonObject) {
        fireAnalyticsHelperEvent("User Interacted", properties)
        trackWrapper(analytics, "User Interacted", properties)
    }

    fun productClicked(analytics: Analytics, properties: JsonObject) {
        trackWrapper(analytics, "Product Clicked", properties)
    }

    private fun orderCompleted(analytics: Analytics, properties: JsonObject) {
        trackWrapper(analytics, "Order Completed", properties)
    }

    /**
     * session_id is added after the given context, so it replaces any session_id already there. It
     * is left out while sessionId is null.
     */
    fun updateSegmentScreenProperties(screenContext: JsonObject) {
        screenProperties = buildJsonObject {
            putAll(screenContext)
            sessionId?.let {
                put("session_id", it)
            }
        }
    }

    /**
     * Config and heartbeat are stored before the event is sent, so the playback properties and
     * CustomContextPlugin see the new values. A null item updates this state but sends no event.
     */
    fun sendVideoEvent(
        eventName: String,
        newPlayerConfig: PlayerConfig,
        newHeartbeatCounter: Int,
        newAnalyticsNode: List<Pair<String, String>>?,
        currentVideoItem: VideoItem?,
    ) {
        currentVideoConfig = newPlayerConfig
        heartbeatCounter = newHeartbeatCounter
        newAnalyticsNode?.let {
            currentAnalyticsNode = it
        }
        currentVideoItem?.let {
            video(eventName, it)
        }
    }

    /**
     * Only an empty string is rejected; a name of blanks passes.
     */
    private fun isValidEvent(eventName: String): Boolean = eventName.isNotEmpty()

    /**
     * The player name has its spaces turned into hyphens and is wrapped between a fixed leading
     * literal and "-" plus ENV. The final replace then removes the player-name prefix, so for
     * MOBILE only "-android-mobile-" is left between the literal and the environment.
     */
    private fun optionsContext() = hashMapOf(
        "environment" to Constants.ENV,
        "segment_source" to ("vix" + getPlayerName(deviceType).replace(" ", "-") + "-" + Constants.ENV).replace("akta", ""),
    )

    /**
     * A "Search Results Viewed" event gives {event_label_count: eventLabelCount}, for example 12.
     * Any other search gives event_label_count -1 together with ui_content_index set to
     * videoContentIndex.
     */
    private fun searchCounterMap(isSearchResultViewedEvent: Boolean): Map<String, Int> {
        val defaultVal = if (isSearchResultViewedEvent) eventLabelCount else -1
        val map = hashMapOf("event_label_count" to defaultVal)
        if (!isSearchResultViewedEvent) {
            map["ui_content_index"] = videoContentIndex
        }
        return map
    }

    /**
     * Besides the item, it reads playerName, currentProgress, currentPlayerMode, isCasting and
     * isAutoPlay. Channel fields are added only for live EPG items, and the lockFullscreen check
     * can change currentPlayerMode as a side effect.
     */
    fun videoPlaybackProperties(videoItem: VideoItem): JsonObject {
        return Builders.buildJsonObject { builder ->
            builder.put("video_player_name", playerName)
            builder.put("stream_id", videoItem.streamID)
            builder.put("stream_type", videoItem.videoTypeForAnalytics)
            builder.put("video_playback_position", videoItem.getVideoPlaybackPosition(currentProgress))
            builder.put("video_content_type", videoItem.videoType.toString())
            if (currentVideoConfig?.features?.lockFullscreen == true) {
                currentPlayerMode = "fullscreen"
            }
            builder.put("video_player_mode", currentPlayerMode)
            builder.put("is_casting", isCasting)
            builder.put("video_duration", videoItem.videoPlaybackDuration)
            builder.put("video_rating", videoItem.rating)
            builder.put("is_autoplay", isAutoPlay)
            if (videoItem.isEPGLive) {
                builder.put("channel_id", videoItem.canonicalId)
                builder.put("channel_number", videoItem.channelNumber)
            }
            builder.put("carousel_id", videoItem.carouselId)
            builder.put("carousel_title", videoItem.carouselTitle)
            builder.put("is_video_subtitles_enabled", videoItem.isSubtitleEnabled)
            builder.put("video_subtitles_language", videoItem.subtitleLanguage)
            // The item's analyticsNode entries are written last, so any key they share with the
            // fields above replaces the earlier value.
            processDuplicateKeys(builder, videoItem.analyticsNode)
        }
    }

    private fun processDuplicateKeys(builder: Builders.JsonObjectBuilder, keyValues: Map<String, String>) {
        for ((key, value) in keyValues) {
            builder.put(key, value)
        }
    }

    fun getBrazeProperties(): JsonObject = brazeProperties
    fun isBrazeEnabled(): Boolean = isBrazeEnabled

    private fun updateItemPosition() {
        // The item's progress is converted with toInt, and the result is used for every later
        // event until the next "Video Content Started".
        currentProgress = currentItem.progressPosition.toInt()
    }

    fun trackApplicationError() {
        track("Application Error", buildJsonObject {
            // Takes the screen before the latest one from previousScreenProperties. Keys it lacks
            // are left out rather than written as null.
            previousScreenProperties["screen_id"]?.let { put("screen_id", it) }
            previousScreenProperties["screen_title"]?.let { put("screen_title", it) }
            previousScreenProperties["screen_type"]?.let { put("screen_type", it) }
            put("error_message", "Identity token refresh failed")
            put("error_code", "Error 403: unauthorized")
        })
    }

    /**
     * Before the first session() call find returns null, so only the stored list takes effect,
     * when the plugin is created.
     */
    fun updateIntegrationsPluginDataDestinations(dataDestinations: List<DataDestinationDto>) {
        dataDestinationsForIntegrationsPlugin = dataDestinations
        tracker().find(IntegrationsPlugin::class)?.setDataDestinations(dataDestinations)
    }

    fun isAdvertisingConsentEnabled() = isAdvertisingConsentEnabledForIntegrationsPlugin

    /**
     * Same pattern as the data destinations: stored for plugin creation and pushed to a plugin
     * that has already been added.
     */
    fun updateIntegrationsPluginConsentEnabled(isAdvertisingConsentEnabled: Boolean) {
        isAdvertisingConsentEnabledForIntegrationsPlugin = isAdvertisingConsentEnabled
        tracker().find(IntegrationsPlugin::class)?.setAdvertisingConsentEnabled(isAdvertisingConsentEnabled)
    }

    /**
     * Maps the carousel keys found in the node's trackingMetadataJson of a [ModulesEdgeDto].
     * Returns an empty map when the node or its trackingMetadataJson does not exist.
     */
    fun trackingMetadataJsonToMap(modulesEdgeDto: ModulesEdgeDto): MutableMap<String, String> {
        val textMap = mutableMapOf<String, String>()

        modulesEdgeDto.node?.let { processNodeAbstract ->
            val trackingMetadataJson = processNodeAbstract.trackingMetadataJson
            trackingMetadataJson?.let { json ->
                addJsonValueToMap(textMap, "ui_carousel_id", json, "ui_module_id")
                addJsonValueToMap(textMap, "ui_carousel_title", json, "ui_module_title")
                addJsonValueToMap(textMap, "ui_navigation_section", json)
                addJsonValueToMap(textMap, "ui_object_type", json)
                addJsonValueToMap(textMap, "ui_recommendation_engine", json)
                addJsonValueToMap(textMap, "ui_is_recommendation", json)
            }
        }
        return textMap
    }
}
