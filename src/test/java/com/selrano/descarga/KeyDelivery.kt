package com.selrano.descarga

import android.app.Activity
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal

private val DIRECTIONS = mapOf(
    KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP,
    KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN,
    KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT,
    KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT
)

/**
 * The root of the window that takes the activity's keys, as on a device the focused one: the
 * top-most showing, focusable window of the activity (a dialog shown over it), else its own.
 */
fun Activity.keyWindowRoot(): View =
    WindowManagerGlobal.getInstance().getRootViews(window.attributes.token).mapNotNull { it.view }.lastOrNull { view ->
        val params = view.layoutParams as? WindowManager.LayoutParams
        view.isShown && params != null && params.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0
    } ?: window.decorView

/**
 * A key event as the device delivers it: to the window that has the focus ([keyWindowRoot]), the
 * activity's or a dialog's first; when nothing took an arrow key, the focus moves in its direction
 * inside that window as Android's view root moves it, or, when no view of the window has the focus,
 * goes to the window's default focus (`restoreDefaultFocus`), as there (Robolectric leaves that
 * step out). Host's part, for the start command and the tests.
 */
fun Activity.deliverKey(event: KeyEvent): Boolean {
    val root = keyWindowRoot() as ViewGroup
    val handled = root.dispatchKeyEvent(event)
    val direction = DIRECTIONS[event.keyCode]
    val focused = root.findFocus()
    if (!handled && event.action == KeyEvent.ACTION_DOWN && direction != null) {
        if (focused == null) return root.restoreDefaultFocus()
        focused.focusSearch(direction)?.takeIf { it !== focused }?.let { next ->
            val rect = Rect().also { focused.getFocusedRect(it) }
            root.offsetDescendantRectToMyCoords(focused, rect)
            root.offsetRectIntoDescendantCoords(next, rect)
            next.requestFocus(direction, rect)
        }
    }
    return handled
}

/** A key pressed and released, delivered as [deliverKey] does. */
fun Activity.pressKey(code: Int) {
    deliverKey(KeyEvent(KeyEvent.ACTION_DOWN, code))
    deliverKey(KeyEvent(KeyEvent.ACTION_UP, code))
}
