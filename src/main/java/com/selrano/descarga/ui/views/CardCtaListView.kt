/*
 * Stacks one plan card per model in a vertical list, with a gap between cards read from a styled
 * attribute. The setup method rebuilds the children only when it gets a list that differs from the
 * last one. Click and focus helpers then reach the cards by index.
 */
package com.selrano.descarga.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.selrano.descarga.R
import com.selrano.descarga.domain.dtos.subscription.PlanPickerPlanDto

class CardCtaListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var cardSpacing: Int = 0
    private var modelList: List<PlanPickerPlanDto> = emptyList()

    init {
        val attribArray =
            context.obtainStyledAttributes(attrs, R.styleable.CardCtaListStyle, 0, 0)
        // The spacing is read in pixels and defaults to 0 when the attribute is not set.
        cardSpacing = attribArray.getDimensionPixelSize(R.styleable.CardCtaListStyle_card_spacing, 0)
        attribArray.recycle()
    }

    fun setup(modelList: List<PlanPickerPlanDto>, isTV: Boolean = false, onCardClickedListener: CardCtaView.OnCardClickedListener) {
        // An equal list returns early, so a new listener or isTV flag passed with it is not
        // applied to the existing cards.
        if (this.modelList == modelList) return
        this.modelList = modelList
        removeAllViews()
        modelList.forEachIndexed { index, model ->
            val highlighted = model.isHighlighted
            val cardCtaView = CardCtaView(context)
            cardCtaView.setup(model, highlighted, isTV, onCardClickedListener)
            val lp = MarginLayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // Only the first card has no top margin. With a spacing of 16px, three cards get top
            // margins of 0, 16 and 16.
            lp.setMargins(0, if (index == 0) 0 else cardSpacing, 0, 0)
            addView(cardCtaView, lp)
        }
    }

    /**
     * For an index out of range, getChildAt returns null and nothing is clicked.
     */
    fun performClickOnItem(index: Int) {
        (getChildAt(index) as CardCtaView?)?.performClick()
    }

    fun requestFocusOnHighlighted() {
        // Posted, so it runs after pending layout. indexOfFirst gives -1 when no model is
        // highlighted, and the range check then skips the focus request.
        post {
            val index = modelList.indexOfFirst { it.isHighlighted }
            if (index in 0 until childCount){
                getChildAt(index)?.requestFocus()
            }
        }
    }
}
