/*
 * Hosts a separate navigation graph for settings screens in its own NavHostFragment.
 * startForResult puts the requested screen name in the launch intent, and onCreate reads it on
 * first creation to pick the graph's start destination. Key presses are passed to
 * DevToolsScreenFragment when it is the hosted fragment, and BACK on the first screen also
 * finishes the activity.
 */
package com.selrano.descarga.tv.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.ActivitySettingsBinding
import com.selrano.descarga.tv.ui.profile.DevToolsScreenFragment

/**
 * Hosts the settings screens outside the main navigation; the screen to show comes in the
 * launching intent (DEV_SCREEN: the developer tools).
 */
class SettingsActivity : AppCompatActivity() {

    companion object {
        const val DEV_SCREEN = "dev_screen"
        const val RESET_ACTIVITY_ON_BACKPRESS_RESULT_CODE = 1001
        private const val EXTRA_SCREEN = "settings_screen"

        /**
         * The activity is started for a result, so the caller receives that result under
         * requestCode.
         */
        fun startForResult(activity: Activity, screen: String, requestCode: Int) {
            val intent = Intent(activity, SettingsActivity::class.java)
                .putExtra(EXTRA_SCREEN, screen)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that it applies to the window and to the
        // views inflated next.
        setTheme(R.style.Theme_DescargaTV)
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState == null) {
            val navHostFragment = supportFragmentManager.findFragmentById(
                R.id.settings_nav_host_fragment
            ) as NavHostFragment
            val navController = navHostFragment.navController
            val graph = navController.navInflater.inflate(R.navigation.settings_nav_graph)
            // A missing or different screen name keeps the start destination defined in the graph
            // resource.
            if (intent.getStringExtra(EXTRA_SCREEN) == DEV_SCREEN) {
                graph.setStartDestination(R.id.devToolsScreenFragment)
            }
            navController.graph = graph
        }
    }

    /** Keys go to the screen on top, as MainActivity hands them to its screens. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val navHost = supportFragmentManager.findFragmentById(R.id.settings_nav_host_fragment) as NavHostFragment
        val firstScreen = navHost.navController.previousBackStackEntry == null
        // The first fragment in the host's child manager is taken as the screen on top; any other
        // screen gets the default key handling.
        return when (val fragmentOnTop = navHost.childFragmentManager.fragments.firstOrNull()) {
            is DevToolsScreenFragment -> fragmentOnTop.onKeyDown(event).also {
                // Back on the first screen leaves for the activity that started this one.
                if (firstScreen && keyCode == KeyEvent.KEYCODE_BACK) finish()
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
