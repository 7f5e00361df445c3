/*
 * Shows a developer screen that lists diagnostic identifiers and binds a set of debug switches, a
 * country list and an image-optimization slider to values stored in PreferencesRepository.
 * onViewCreated fills the identifier rows and then runs one init method per control; each one
 * wires user input to a repository update in a coroutine and collects the matching flow to push
 * the stored value back onto the view. Restart-sensitive switches go through
 * initRestartRequiredToggle, which shows a confirmation dialog before saving and rolls the switch
 * back if the user declines. The dialog reference lives in restartConfDialog, and it is dismissed
 * and cleared in both onStop and onDestroy.
 */
package com.selrano.descarga.tv.ui.profile

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.braze.Braze
import com.kochava.tracker.Tracker
import com.selrano.descarga.app.base.BaseLandscapeFragment
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.extensions.adjustHeightToFitAllItems
import com.selrano.descarga.extensions.createSimpleDialog
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentDevToolsScreenBinding
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull
import org.koin.android.ext.android.inject

class DevToolsScreenFragment : BaseLandscapeFragment<FragmentDevToolsScreenBinding>(),
    MainScreenFragmentContract {

    /**
     * Opening the menu is always allowed, and the other contract members give fixed answers: row
     * 0, neither top nor bottom row, not a hero target, and no-op callbacks.
     */
    override fun isSafeToOpenMenu(action: MainScreenFragmentContract.ActionToOpenMenu): Boolean {
        return true
    }

    override fun getCurrentRowPosition(): Int = 0
    override fun performActionAfterBack() {}
    override fun isInTopRow(): Boolean = false
    override fun isInBottomRow(): Boolean = false
    override fun isHeroTarget(): Boolean = false
    override fun restoreFocus() {}
    override fun menuToggleChanged(isOpen: Boolean) {}

    /**
     * Hands the base class the generated inflate function for this screen's layout.
     */
    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDevToolsScreenBinding
        get() = FragmentDevToolsScreenBinding::inflate

    /**
     * Left empty; all view setup happens in onViewCreated.
     */
    override fun prepareView(savedInstanceState: Bundle?) {}

    /**
     * Holds only the most recently shown restart dialog, and showing another one replaces the
     * reference.
     */
    private var restartConfDialog: AlertDialog? = null

    /**
     * Resolved lazily through Koin on first access.
     */
    private val preferencesDataRepository by inject<PreferencesRepository>()
    /**
     * Null means no country is selected; the click handler and the repository collector keep it in
     * step with the adapter's selection.
     */
    private var currentCountry: String? = null
    private val userPreferencesRepository by inject<UserPreferencesRepository>()

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.devToolsUserId.devToolsListItemTitle.text = getString(R.string.user_id_param)
        // Each identifier row has a title from resources and a value read once when the view is
        // created, so later changes to these IDs are not reflected until the view is rebuilt.
        binding.devToolsUserId.devToolsListItemValue.text = segmentHelper.segmentHelperInner.id()

        binding.devToolsSessionId.devToolsListItemTitle.text = getString(R.string.session_id_param)
        binding.devToolsSessionId.devToolsListItemValue.text =
            segmentHelper.segmentHelperInner.sessionId()

        binding.devToolsKochavaId.devToolsListItemTitle.text =
            getString(R.string.kochava_device_id_param)
        binding.devToolsKochavaId.devToolsListItemValue.text = Tracker.getInstance().deviceId

        binding.devToolsInstallId.devToolsListItemTitle.text = getString(R.string.install_id_param)
        binding.devToolsInstallId.devToolsListItemValue.text = envConfig.installId

        // When Braze is disabled, both Braze rows keep whatever text the layout gives them.
        if (segmentHelper.segmentHelperInner.isBrazeEnabled()) {
            binding.devToolsBrazeDeviceId.devToolsListItemTitle.text =
                getString(R.string.braze_device_id_param)
            // With no attached context the Braze device ID value is skipped, but the Braze ID row
            // below is still filled.
            context?.let {
                binding.devToolsBrazeDeviceId.devToolsListItemValue.text =
                    Braze.getInstance(it).deviceId
            }
            binding.devToolsBrazeId.devToolsListItemTitle.text =
                getString(R.string.braze_id_param)
            binding.devToolsBrazeId.devToolsListItemValue.text =
                segmentHelper.segmentHelperInner.brazeId
        }

        // Runs in a coroutine because firstOrNull suspends until each flow emits its first value.
        // An empty flow yields null, so the row can read "null - null".
        viewLifecycleOwner.lifecycleScope.launch {
            binding.devToolsIzziId.devToolsListItemTitle.text =
                getString(R.string.izzi_id_param)
            if (!featureGateHelper.isIzziAutomaticRegistrationEnabled()) {
                binding.devToolsIzziId.devToolsListItemValue.text =
                    getString(R.string.izzi_disabled)
            } else {
                binding.devToolsIzziId.devToolsListItemValue.text =
                    "${userPreferencesRepository.izziChipId.firstOrNull()} - ${
                        userPreferencesRepository.izziSubscriberId.firstOrNull()
                    }"
            }
        }

        // Throws from the click handler on the main thread, which ends the process unless an
        // uncaught-exception handler steps in.
        binding.devToolsCrashButton.setOnClickListener {
            throw RuntimeException("TV - Developer Tools Test Crash")
        }

        // Each init method starts its collectors in viewLifecycleOwner.lifecycleScope, so they
        // stop when the view is destroyed and start again if it is recreated.
        setupCountryList()
        initErrorSwitchOption()
        initConvivaSwitchOption()
        initTokenErrorSwitchOption()
        initImageKitOptimizationOption()
        initDataCacheSwitchOption()
        initIabQASwitchOption()
        initForcePaywallOption()
        initShowUpdateScreenOption()
        initForceExoPlayerOption()
        initMultipleProfilesOption()

        // restart required switches are shown for release and QA builds
        if ("qa".contains("release") || "qa".contains("qa")) {
            // Save persists the new value and also updates segmentHelper directly, so the running
            // helper reflects the change without waiting for a repository read.
            initRestartRequiredToggle(
                binding.segmentQASwitch,
                segmentHelper.isQAEnabled
            ) {
                preferencesDataRepository.updateSegmentQAEnabled(it)
                segmentHelper.setQAEnabled(it)
            }
        }
    }

    private fun initShowUpdateScreenOption() {
        binding.showUpdateScreenSwitch.apply {
            // The listener is attached before the collector starts, so a stored value pushed into
            // isChecked also passes through it and is written back unchanged.
            setOnCheckedChangeListener { _, isChecked ->
                viewLifecycleOwner.lifecycleScope.launch {
                    preferencesDataRepository.updateShowUpdateScreen(isChecked)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                preferencesDataRepository.isShowUpdateScreenEnabled
                    .collect { enabled ->
                        isChecked = enabled
                    }
            }
        }
    }

    /**
     * A restart-required switch whose toggle is rebuilt on every emission of the stored flag.
     */
    private fun initForceExoPlayerOption() {
        binding.forceExoPlayerSwitch.apply {
            viewLifecycleOwner.lifecycleScope.launch {
                preferencesDataRepository.isForcingExoPlayer
                    .collect { enabled ->
                        initRestartRequiredToggle(this@apply, enabled) {
                            preferencesDataRepository.updateForcingExoPlayer(it)
                        }
                    }
            }
        }
    }

    private fun initMultipleProfilesOption() {
        binding.showMultipleProfilesSwitch.apply {
            setOnCheckedChangeListener { _, isChecked ->
                viewLifecycleOwner.lifecycleScope.launch {
                    preferencesDataRepository.updateMultipleProfiles(isChecked)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                preferencesDataRepository.isMultipleProfilesEnabled
                    .collect { enabled ->
                        isChecked = enabled
                    }
            }
        }
    }

    private fun initConvivaSwitchOption() {
        binding.convivaSwitch.apply {
            viewLifecycleOwner.lifecycleScope.launch {
                // Same per-emission rebuild as the ExoPlayer switch, so the confirmed value
                // becomes the next baseline.
                preferencesDataRepository.isConvivaDebugEnabled
                    .collect { enabled ->
                        initRestartRequiredToggle(this@apply, enabled) {
                            preferencesDataRepository.updateConvivaDebugEnabled(it)
                        }
                    }
            }
        }
    }

    private fun initErrorSwitchOption() {
        binding.errorInterceptorSwitch.apply {
            setOnCheckedChangeListener { _, isChecked ->
                viewLifecycleOwner.lifecycleScope.launch {
                    preferencesDataRepository.updateErrorInterceptor(isChecked)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                preferencesDataRepository.isErrorInterceptorEnabled
                    .collect { enabled ->
                        isChecked = enabled
                    }
            }
        }
    }

    private fun initTokenErrorSwitchOption() {
        binding.tokenErrorInterceptorSwitch.apply {
            setOnCheckedChangeListener { _, isChecked ->
                viewLifecycleOwner.lifecycleScope.launch {
                    preferencesDataRepository.updateTokenErrorInterceptor(isChecked)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                preferencesDataRepository.isTokenErrorInterceptorEnabled
                    .collect { enabled ->
                        isChecked = enabled
                    }
            }
        }
    }

    /**
     * Returns true for a null event or any action other than key-down, which consumes it. On
     * key-down, only Back is handled, by navigating up; any other key returns false so it can be
     * handled elsewhere.
     */
    fun onKeyDown(event: KeyEvent?): Boolean {
        if (event == null || event.action != KeyEvent.ACTION_DOWN) return true
        if (event.keyCode != KeyEvent.KEYCODE_BACK) return false
        findNavController().navigateUp()
        return true
    }

    private fun setupCountryList() {
        val listView = binding.devToolsCountrySelection.devToolsCountrySelectionList

        // The adapter is seeded with currentCountry, which is null on a fresh fragment until the
        // repository collector below supplies the stored choice.
        val adapter = CountrySelectionAdapter(
            requireContext(),
            R.layout.dev_tools_country_item,
            resources.getStringArray(R.array.country_list),
            currentCountry
        )

        listView.adapter = adapter

        listView.setOnItemClickListener { _, view, _, _ ->
            val country = (view as TextView).text.toString()
            // Tapping the row that is already selected clears the selection to null, and tapping
            // any other row replaces it.
            currentCountry = if (currentCountry == country) null else country
            adapter.selectedCountry = currentCountry
            adapter.notifyDataSetChanged()

            viewLifecycleOwner.lifecycleScope.launch {
                preferencesDataRepository.updateCountrySelection(currentCountry)
            }
        }

        // Refreshes the list only when the stored value differs from currentCountry, so the write
        // made by a click does not trigger a second redraw.
        viewLifecycleOwner.lifecycleScope.launch {
            preferencesDataRepository.countrySelection.collect { country ->
                if (country != currentCountry) {
                    currentCountry = country
                    adapter.selectedCountry = country
                    (listView.adapter as BaseAdapter).notifyDataSetChanged()
                }
            }
        }

        listView.adjustHeightToFitAllItems()
    }

    private fun initImageKitOptimizationOption() {
        val imageKitOptimizationProgress = binding.optimizeImageKitProgress
        val imageKitOptimizationSwitch = binding.optimizeImageKitToggleSwitch

        imageKitOptimizationProgress.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Values below 25 are stored as 25; for example, a progress of 10 saves 25,
                    // while 60 saves 60.
                    val finalProgress = if (progress < 25) 25 else progress
                    // fromUser is not checked, so progress set by the collector below is saved as
                    // well. If the repository emits 10, the bar moves to 10, this stores 25, and
                    // the next emission moves the bar to 25, where it stays.
                    viewLifecycleOwner.lifecycleScope.launch {
                        preferencesDataRepository.updateImageKitOptimizationPercent(finalProgress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

                override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
            }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            preferencesDataRepository.imageKitOptimizationPercent.collect { progress ->
                imageKitOptimizationProgress.progress = progress

                // The ends of the range, 0 and 100, use the white tint; any value in between, such
                // as 25, uses the orange tint on both the bar and the switch track.
                val color = if (progress == 0 || progress == 100) {
                    resources.getColor(R.color.white_opacity_75, null)
                } else {
                    resources.getColor(R.color.selrano_tv_orange, null)
                }

                imageKitOptimizationProgress.progressTintList = ColorStateList.valueOf(color)

                imageKitOptimizationSwitch.trackTintList = ColorStateList.valueOf(color)
            }
        }

        // The enable switch and the percentage are stored separately, and toggling the switch does
        // not change the bar's value or tint.
        imageKitOptimizationSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewLifecycleOwner.lifecycleScope.launch {
                preferencesDataRepository.updateImageKitOptimizationEnabled(isChecked)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            preferencesDataRepository.isImageKitOptimizationEnabled.collect { isEnabled ->
                imageKitOptimizationSwitch.isChecked = isEnabled
            }
        }
    }

    private fun initDataCacheSwitchOption() {
        binding.cacheHandlerSwitch.apply {
            setOnCheckedChangeListener { _, isChecked ->
                viewLifecycleOwner.lifecycleScope.launch {
                    preferencesDataRepository.updateCacheHandler(isChecked)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                preferencesDataRepository.isCacheHandlerEnabled
                    .collect { enabled ->
                        isChecked = enabled
                    }
            }
        }
    }

    private fun initIabQASwitchOption() {
        binding.iabQASwitch.apply {
            setOnCheckedChangeListener { _, isChecked ->
                viewLifecycleOwner.lifecycleScope.launch {
                    preferencesDataRepository.updateIabQAEnabled(isChecked)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                preferencesDataRepository.isIabQAEnabled
                    .collect { enabled ->
                        isChecked = enabled
                    }
            }
        }
    }

    private fun initForcePaywallOption() {
        binding.forcePaywallSwitch.apply {
            setOnCheckedChangeListener { _, isChecked ->
                viewLifecycleOwner.lifecycleScope.launch {
                    preferencesDataRepository.updateForcePaywall(isChecked)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                preferencesDataRepository.isForcePaywall
                    .collect { enabled ->
                        isChecked = enabled
                    }
            }
        }
    }

    /**
     * The baseline starts as isEnabled, the persisted state when the toggle was built, and moves to
     * each confirmed state. Only a change away from it asks for a restart. Confirm saves the
     * switch's current state. Discard sets the switch back to the baseline, which fires the
     * listener with a matching value, so no second dialog appears.
     */
    private fun initRestartRequiredToggle(
        switchCompat: SwitchCompat,
        isEnabled: Boolean,
        saveState: suspend (Boolean) -> Unit
    ) {
        // Only switches that pass through this method are made visible here; the others keep the
        // visibility set in the layout.
        switchCompat.apply {
            visibility = View.VISIBLE
            isChecked = isEnabled
            // Captured by the listener closure, so each call to this method starts a fresh
            // baseline for the new listener it installs.
            var baseline = isEnabled
            setOnCheckedChangeListener { _, enabled ->
                if (enabled != baseline) {
                    val onConfirm: () -> Unit = {
                        baseline = switchCompat.isChecked
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Reads isChecked when the user confirms and saves it in a coroutine,
                            // because saveState is a suspend function.
                            saveState(switchCompat.isChecked)
                        }
                    }
                    val onDiscard = {
                        switchCompat.isChecked = baseline
                    }
                    // If the fragment has no activity, no dialog is shown and neither action runs,
                    // so the switch keeps the changed position while the baseline stays the same.
                    showRestartConfDialog(onConfirm, onDiscard)
                }
            }
        }
    }

    private fun showRestartConfDialog(
        positiveAction: () -> Unit = {},
        negativeAction: () -> Unit = {}
    ) {
        activity?.let {
            // Both actions are passed straight to createSimpleDialog, which decides which button
            // runs which action.
            restartConfDialog = it.createSimpleDialog(
                getString(R.string.restart_required_title),
                getString(R.string.restart_required_message),
                positiveAction,
                negativeAction
            )

            restartConfDialog?.show()
        }
    }

    /**
     * A fixed string that identifies this screen to the base class.
     */
    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint("DevToolsScreenFragment")

    override fun onStop() {
        super.onStop()
        // Dismissing the dialog here means it does not stay on screen while the fragment is
        // stopped.
        resetMemberVariables()
    }

    private fun resetMemberVariables() {
        // Safe to call more than once, because after the first call the reference is null and both
        // steps do nothing; that lets onStop and onDestroy both call it.
        if (restartConfDialog?.isShowing == true) restartConfDialog?.dismiss()
        restartConfDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        resetMemberVariables()
    }
}
