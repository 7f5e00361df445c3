package com.selrano.descarga.extensions

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.navOptions
import com.selrano.descarga.domain.utils.logger.Timber

/** Navigates only when the current destination knows the action, so a repeated tap is ignored. */
fun NavController.safeNavigate(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}

/**
 * Navigates by action or destination id only when the current destination has that action or
 * the graph that destination; otherwise nothing happens but a warning in the log.
 */
fun NavController.safeNavigate(id: Int, bundle: Bundle? = null) {
    if (currentDestination?.getAction(id) != null || (isGraphCreated() && graph.findNode(id) != null)) {
        navigate(id, bundle)
    } else {
        Timber.w("safeNavigate: no action or destination %s from %s", id, currentDestination)
    }
}

/** Navigates to a route only when the graph holds it; otherwise nothing happens but a warning in the log. */
fun NavController.safeNavigate(route: String) {
    if (isPathAvailableOnGraph(route)) {
        navigate(route)
    } else {
        Timber.w("safeNavigate: no destination %s from %s", route, currentDestination)
    }
}

/**
 * Navigates to a route, popping the back stack up to that route ([inclusive] also pops it), and
 * does not stack a second copy of the top destination.
 */
fun NavController.navigate(route: String, inclusive: Boolean) {
    navigate(route, navOptions {
        popUpTo(route) { this.inclusive = inclusive }
        launchSingleTop = true
    })
}

/** Navigates with a fade in and out instead of the default animation. */
fun NavController.navigateFading(destinationId: Int, args: Bundle? = null) {
    navigate(destinationId, args, navOptions {
        anim {
            enter = android.R.anim.fade_in
            exit = android.R.anim.fade_out
            popEnter = android.R.anim.fade_in
            popExit = android.R.anim.fade_out
        }
    })
}

/** Opens the details graph; with [shouldPop] a details graph already open is closed first. */
fun NavController.navigateToDetails(destinationId: Int, args: Bundle, shouldPop: Boolean) {
    val options = if (shouldPop) navOptions { popUpTo(destinationId) { inclusive = true } } else null
    navigate(destinationId, args, options)
}

fun NavController.isOnBackStack(destinationId: Int): Boolean = try {
    getBackStackEntry(destinationId)
    true
} catch (e: IllegalArgumentException) {
    false
}

/** Whether a graph has been set on this controller yet. */
fun NavController.isGraphCreated(): Boolean = try {
    graph
    true
} catch (e: IllegalStateException) {
    false
}

/** Whether the graph (once set) holds a destination with this route. */
fun NavController.isPathAvailableOnGraph(path: String): Boolean =
    isGraphCreated() && graph.containsRoute(path)

fun NavGraph.containsRoute(route: String): Boolean = findNode(route) != null
