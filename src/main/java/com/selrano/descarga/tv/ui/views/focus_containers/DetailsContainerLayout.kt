package com.selrano.descarga.tv.ui.views.focus_containers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.selrano.descarga.tv.R

/**
 * The container of the details screen's menus and sections. It remembers whether focus last
 * entered the season menu, so the screen can tell when D-pad right should move from the seasons
 * into the episodes list.
 */
class DetailsContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var focusInSeasonMenu = false

    override fun requestChildFocus(child: View?, focused: View?) {
        super.requestChildFocus(child, focused)
        focusInSeasonMenu = child?.id == R.id.details_screen_season_menu
    }

    /**
     * True when focus is in the season menu. The answer is given once: it is cleared until focus
     * enters the season menu again, so focus already moved to the episodes is not moved twice.
     */
    fun canMoveToEpisodesAndInvalidate(): Boolean {
        val canMove = focusInSeasonMenu
        focusInSeasonMenu = false
        return canMove
    }
}
