/*
 * Hosts the TV app's navigation graph and ties the launcher handshakes, Segment analytics and
 * Braze messaging to the activity's lifecycle. On every create it sends a capabilities broadcast,
 * and on a device resolved as isIzziSTB it first registers a receiver for the box's reply, which
 * stores the box ids and may start the account lookup. When a profile arrives, processProfileState
 * sends traits to Segment, sets up the Braze user, in-app messages and a push subscriber, and then
 * loads the client configuration. Key presses go to the fragment on top of the nav host, and
 * onDestroy undoes the receiver, the push subscription and the static instance set up earlier.
 */
package com.selrano.descarga.tv.ui

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.braze.Braze
import com.braze.events.BrazePushEvent
import com.braze.events.IEventSubscriber
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.outgoing.BrazeProperties
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.selrano.descarga.braze.InAppMessageDialog
import com.selrano.descarga.Constants
import com.selrano.descarga.app.base.BaseActivity
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.extensions.isOnBackStack
import com.selrano.descarga.extensions.setUpWithNavController
import com.selrano.descarga.helpers.AmazonLauncherHelper
import com.selrano.descarga.helpers.IzziLauncherHelper
import com.selrano.descarga.helpers.segment.SegmentHelper
import com.selrano.descarga.helpers.segment.SegmentHelperInner
import com.selrano.descarga.helpers.segment.SegmentUserMetadata
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract
import com.selrano.descarga.presentation.viewmodels.izzi.IzziViewModel
import com.selrano.descarga.presentation.viewmodels.izzi.states.IzziContract
import com.selrano.descarga.presentation.viewmodels.mainscreen.MainScreenViewModel
import com.selrano.descarga.presentation.viewmodels.payment.SubscriptionViewModel
import com.selrano.descarga.presentation.viewmodels.tools.states.ToolsContract
import com.selrano.descarga.presentation.viewmodels.user.states.VideoPlayerContract
import com.selrano.descarga.presentation.viewmodels.vod.states.HomeContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.ActivityMainBinding
import com.selrano.descarga.tv.ui.details.DetailsScreenFragment
import com.selrano.descarga.tv.ui.details.MatchDetailsScreenFragment
import com.selrano.descarga.tv.ui.errors.GenericErrorFragment
import com.selrano.descarga.tv.ui.player.PlayerFragment
import com.selrano.descarga.tv.ui.profile.DevToolsScreenFragment
import com.selrano.descarga.tv.ui.settings.SettingsActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The binding, the restart intent and the Braze and Segment hooks are supplied here as overrides,
 * and the get...ViewModel accessors used throughout are inherited from BaseActivity.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {


    /**
     * Koin's viewModel() and inject() delegates resolve each of these lazily, on first access, so
     * none is created until a method here reads it.
     */
    private val subscriptionViewModel: SubscriptionViewModel by viewModel()
    private val izziViewModel: IzziViewModel by viewModel()
    private val amazonLauncherHelper: AmazonLauncherHelper by inject()
    private val izziLauncherHelper: IzziLauncherHelper by inject()
    private val segmentHelper: SegmentHelper by inject()
    private val mainScreenViewModel: MainScreenViewModel by viewModel()
    private val userPreferencesRepository: UserPreferencesRepository by inject()

    /**
     * The izzi box's answer to the registration broadcast: the box's subscriber and chip ids. They
     * are stored, and the account lookup the main screen asks for at its start (without an id
     * then, if the box had not answered yet) runs now, on the same terms.
     */
    private val izziRegistrationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Runs in lifecycleScope, so the writes and the check are cancelled if the activity is
            // destroyed first; both ids are written before the state is read.
            lifecycleScope.launch {
                userPreferencesRepository.updateIzziSubscriberId(intent.getStringExtra(Constants.IZZI_SUBSCRIBER_ID))
                userPreferencesRepository.updateIzziChipId(intent.getStringExtra(Constants.IZZI_CHIP_ID))
                // Takes the first state flow whose current value is an IzziState; if none matches
                // the result is null, which is not Idle, so no lookup is requested.
                val izziState = izziViewModel.stateFlows.firstOrNull { it.value is IzziContract.IzziState }?.value
                // The lookup is requested only for a non-subscriber, with automatic registration
                // on and the state still Idle, so a lookup already under way or finished is not
                // started again.
                if (!getUserViewModel().isUserSubscriber() && featureHelper.isIzziAutomaticRegistrationEnabled() &&
                    izziState is IzziContract.IzziState.Idle
                ) {
                    izziViewModel.setEvent(IzziContract.Event.LoadAccountInfo)
                }
            }
        }
    }

    /**
     * Assigned in prepareView from the nav host fragment; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    /**
     * Kept so the current push subscriber can be removed before a new one is added and again in
     * onDestroy; null while none is registered.
     */
    private var pushEventSubscriber: IEventSubscriber<BrazePushEvent>? = null

    companion object {
        /**
         * Points to the last activity whose prepareView ran; onDestroy clears it only if it still
         * points to that activity, so a newer instance is kept.
         */
        private var instance: MainActivity? = null
        /**
         * Returns null before any prepareView has run or after the matching onDestroy.
         */
        fun appInstance() : MainActivity? {
            return instance
        }
        /**
         * Convenience method for getting the root NavController.
         */
        fun FragmentActivity.rootNavController(): NavController {
            // Works from any FragmentActivity, but fails with an exception if that activity has no
            // nav_host_fragment view with a NavController.
            return findNavController(R.id.nav_host_fragment)
        }
    }

    override fun getBindLayout(): (LayoutInflater) -> ActivityMainBinding {
        return ActivityMainBinding::inflate
    }

    /**
     * Also used by onActivityResult to relaunch this activity in a fresh task.
     */
    override fun getMainActivityIntent(): Intent {
        return Intent(applicationContext, MainActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the views built during creation use it.
        setTheme(R.style.Theme_DescargaTV)
        super.onCreate(savedInstanceState)

        // The launcher broadcast goes out on every create, the box handshake only under isIzziSTB;
        // onDestroy unregisters under the same check, so the two must stay in step.
        manageAmazonCapabilities()

        if(getEnvConfig().deviceResolver.isIzziSTB)
            manageIzziCapabilities()
    }

    override fun getIdLiveData(): LiveData<SegmentHelperInner.AnonIdAndInstallId> {
        return segmentHelper.getIdLiveData()
    }

    private fun manageAmazonCapabilities(){
        val userSub = getUserViewModel().isUserSubscriber()
        val config = getString(R.string.main_app_name)
        val target = "com.selrano.prendetv.qa"

        // The helper builds the intent from the app name, a fixed target package and the
        // subscriber flag as read at creation.
        val capabilities = amazonLauncherHelper.getBroadcastCapabilities(
            config,
            target,
            userSub
        )

        //Initialize store in the main thread as soon as possible
        if(getEnvConfig().deviceResolver.isFireTV) {
            // Only on devices resolved as isFireTV; elsewhere no store client is started here.
            subscriptionViewModel.initStoreClientInCurrentThread()
        }

        sendBroadcast(capabilities)
    }

    private fun manageIzziCapabilities(){
        val capabilities = izziLauncherHelper.getBroadcastCapabilities()

        val cn = ComponentName("tv.mirada.iris.android.netflixtoken", "tv.mirada.iris.android.netflixtoken.receiver.RegistrationReceiver")
        // Setting the component makes the broadcast explicit, so it is delivered only to that
        // receiver class in that package.
        capabilities.component = cn

        // The box answers with a broadcast of the same action, from its own package.
        ContextCompat.registerReceiver(
            this, izziRegistrationReceiver, IntentFilter(Constants.IZZI_BROADCAST_ACTION), ContextCompat.RECEIVER_EXPORTED
        )
        // Sent only after the receiver is registered, so a quick reply from the box is not missed;
        // RECEIVER_EXPORTED lets a broadcast from another app reach it.
        sendBroadcast(capabilities)
    }

    /**
     * Switches Braze to profileId and, when the env config holds a non-blank advertising id,
     * passes it with limited ad tracking set to false.
     */
    override fun brazeChangeUser(profileId: String?) {

        applicationContext?.let {
            val braze = Braze.getInstance(it)
            braze.changeUser(profileId)

            getEnvConfig().adIdentifier.let {
                if (!it.isBlank())
                    braze.setGoogleAdvertisingId(it, false)
            }
        }
    }
    /**
     * The order is kept: Segment traits first, Braze only when enabled, then requestCountry is
     * stored, as empty when null, before loadClientConfiguration runs.
     */
    override fun processProfileState(profileState: ConfigContract.ProfileState.Success, isUserAnonymous: Boolean) {
        //Segment
        val userData = profileState.data
        segmentHelper.segmentHelperInner.setTraits(segmentHelper.segmentHelperInner.deriveSegmentUserMetadata(userData))

        //Braze
        val appContext = applicationContext
        if (appContext != null && isBrazeEnabled()) {
            val braze = Braze.getInstance(appContext)

            observeBrazeStateChanges()
            loadOrFetchBrazeId()

            // Anonymous users keep the current Braze user; only a signed-in profile id goes to
            // changeUser.
            if(!isUserAnonymous) {
                brazeChangeUser(userData.profileId)
           }

           showInAppMessages(appContext)

           // Subscribe to notifications listener
           pushEventSubscriber?.let { braze.removeSingleSubscription(it, BrazePushEvent::class.java) }
           // The subscriber from an earlier profile state is removed just above, so repeated
           // profile updates leave one push subscriber rather than one per call.
           val subscriber = IEventSubscriber<BrazePushEvent> { event ->
               val kvps = event.notificationPayload.brazeExtras
               // Only pushes whose Braze extras carry the IS_SERVER_EVENT key are logged, as an
               // IAM Trigger event whose campaign_name is the CAMPAIGN_NAME extra, which may be
               // null if absent.
               if (kvps.containsKey("IS_SERVER_EVENT")) {
                   val eventProperties = BrazeProperties()
                   val name: String? = kvps.getString("CAMPAIGN_NAME")
                   eventProperties.addProperty("campaign_name", name)
                   braze.logCustomEvent("IAM Trigger", eventProperties)
               }
           }
           // Stored so the next profile state or onDestroy can remove it.
           pushEventSubscriber = subscriber
           braze.subscribeToPushNotificationEvents(subscriber)
        }
        //General Configuration
        getEnvConfig().requestCountry = profileState.data.requestCountry ?: ""
        loadClientConfiguration()
    }

    /**
     * Braze's in-app messages are shown in the app's own dialog, which takes the keys while it
     * shows; Braze itself displays none.
     */
    private fun showInAppMessages(appContext: android.content.Context) {
        BrazeInAppMessageManager.getInstance().apply {
            ensureSubscribedToInAppMessageEvents(appContext)
            registerInAppMessageManager(this@MainActivity)
            setCustomInAppMessageManagerListener(object : IInAppMessageManagerListener {
                override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
                    // A new dialog is built for each message and shown under
                    // InAppMessageDialog.TAG.
                    InAppMessageDialog().also { it.inAppMessage = inAppMessage }.show(supportFragmentManager, InAppMessageDialog.TAG)
                    // DISCARD keeps Braze from also displaying the message, since the dialog above
                    // already shows it.
                    return InAppMessageOperation.DISCARD
                }
            })
        }
    }

    /**
     * Restores what onSaveInstanceState wrote; when no profile was saved, the null cannot be cast
     * to SegmentUserMetadata, and that exception, like any other here, is only logged.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        try {
            val userProfile = savedInstanceState.getSerializable(
                USER_PROFILE
            ) as SegmentUserMetadata
            val brazeId = savedInstanceState.getString(BRAZE_ID)
            // The Braze id, possibly null, is assigned before the restored traits are set.
            segmentHelper.segmentHelperInner.assignBrazeId(brazeId)
            segmentHelper.segmentHelperInner.setTraits(userProfile, true)
        } catch (e: Exception) {
            Timber.e("failed to restore user profile")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // traits is written even when null, while the Braze id is written only when present.
        outState.putSerializable(
            USER_PROFILE,
            segmentHelper.segmentHelperInner.traits
        )
        val brazeId = segmentHelper.segmentHelperInner.brazeId
        brazeId?.let {
            outState.putString(BRAZE_ID, brazeId)
        }

        super.onSaveInstanceState(outState)
    }

    /**
     * Requests the Braze id for this device's Braze device id.
     */
    override fun fetchBrazeIdFromApi() {
        // Sends the Braze device id and the single field braze_id as a tools view model event;
        // nothing is sent if applicationContext is null.
        applicationContext?.let {
            getToolsViewModel().setEvent(
                ToolsContract.Event.GetBrazeId(
                    Braze.getInstance(it).deviceId,
                    listOf("braze_id"),
                    "Bearer <BRAZE_API_TOKEN>"
                )
            )
        }
    }

    /**
     * Both hooks delegate to segmentHelperInner, which holds the Braze flag and the id saved
     * across restarts.
     */
    override fun isBrazeEnabled(): Boolean {
        return segmentHelper.segmentHelperInner.isBrazeEnabled()
    }

    override fun assignBrazeIdForSegment(brazeId: String) {
        segmentHelper.segmentHelperInner.assignBrazeId(brazeId)
    }

    override fun prepareView(savedInstanceState: Bundle?) {

        setContentView(binding.root)

        // The config and VOD view models are started before navigation is wired.
        initializeSharedVM()

        // The cast throws if nav_host_fragment is missing or is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment
        ) as NavHostFragment
        navController = navHostFragment.navController

        val navigationViewModel = getNavigationViewModel()

        navigationViewModel.setUpWithNavController(navController)

        // Published last, once the nav controller is ready.
        instance = this

    }

    override fun clearStack() {
        // Clear the back stack if baseFragment at the top is not mainScreenFragment
        // && mainScreenFragment is on the back stack
        if (rootNavController().currentDestination?.id != R.id.mainScreenFragment &&
            rootNavController().isOnBackStack(R.id.mainScreenFragment)
        ) {
            // With inclusive false, mainScreenFragment stays and only what is above it is popped,
            // so main, details and player become just main.
            rootNavController().popBackStack(R.id.mainScreenFragment, false)
        }
    }

    private fun initializeSharedVM() {
        getConfigViewModel().setEvent(ConfigContract.Event.InitializeVM)
        // Config gets InitializeVM before VOD; both are events, so the work runs inside the view
        // models.
        getVodViewModel().setEvent(HomeContract.Event.InitializeVM)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment
        ) as NavHostFragment
        // While the main screen view model reports a Braze message, every key returns false
        // without reaching any fragment.
        if (mainScreenViewModel.isBrazeMessageDisplayed()) return  false
        // The first child of the nav host's fragment manager is taken as the fragment on top.
        val fragmentOnTop = navHostFragment.childFragmentManager.fragments[0]

        // Each listed fragment type handles the event and its result is returned; any other
        // fragment falls back to the default key handling.
        return when (fragmentOnTop) {
            is MainScreenFragment -> fragmentOnTop.onKeyDown(event)
            is DetailsScreenFragment -> fragmentOnTop.onKeyDown(event)
            is MatchDetailsScreenFragment -> fragmentOnTop.onKeyDown(event)
            is PlayerFragment -> fragmentOnTop.onKeyDown(event)
            is DevToolsScreenFragment -> fragmentOnTop.onKeyDown(event)
            is GenericErrorFragment -> fragmentOnTop.onKeyDown(event)
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the developer tools the app starts again, so the switches that ask for a
        // restart take effect.
        if (requestCode == SettingsActivity.RESET_ACTIVITY_ON_BACKPRESS_RESULT_CODE) {
            // NEW_TASK with CLEAR_TASK drops every activity in the task and starts this one fresh,
            // and finish ends this instance as well.
            startActivity(getMainActivityIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }

    override fun onPause() {
        // The subscription provider is destroyed only when the activity is finishing, not on every
        // pause.
        if(isFinishing)
            subscriptionViewModel.destroySubscriptionProvider()
        // The player hears of backgrounding before super.onPause, and onResume sends the matching
        // foregrounded event.
        getPlayerViewModel().setEvent(VideoPlayerContract.Event.OnAppBackgrounded)
        super.onPause()
    }

    override fun onResume() {
        getPlayerViewModel().setEvent(VideoPlayerContract.Event.OnAppForegrounded)

        super.onResume()

    }

    /**
     * Sends the player view model's config, heartbeat counter, analytics node and current item in
     * one Video Player Exited event, using whatever values the player last held when onDestroy
     * runs.
     */
    private fun sendVideoExited() {
        val newPlayerConfig = getPlayerViewModel().getPlayerConfig()
        val newHeartbeatCounter = getPlayerViewModel().getHeartbeatCounter()
        val newAnalyticsNode = getPlayerViewModel().getCurrentAnalyticsNode()
        val currentVideoItem = getPlayerViewModel().currentVideoItem
        segmentHelper.sendVideoEvent(
            "Video Player Exited",
            newPlayerConfig,
            newHeartbeatCounter,
            newAnalyticsNode,
            currentVideoItem
        )
    }

    override fun onDestroy() {
        sendVideoExited()
        // Unregisters under the same isIzziSTB check used in onCreate, the only place the receiver
        // is registered.
        if (getEnvConfig().deviceResolver.isIzziSTB) unregisterReceiver(izziRegistrationReceiver)
        pushEventSubscriber?.let { Braze.getInstance(applicationContext).removeSingleSubscription(it, BrazePushEvent::class.java) }
        pushEventSubscriber = null
        // Cleared only when it still points to this activity, leaving any newer instance in place.
        if (instance === this) instance = null
        super.onDestroy()
    }

    /**
     * Public so callers outside this class can pass an intent on to newIntentFromSilentPush.
     */
    fun silentPushDeepLinkHandling(intent: Intent){
        newIntentFromSilentPush(intent)
    }
}
