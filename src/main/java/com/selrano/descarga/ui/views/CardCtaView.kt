/*
 * Renders one subscription plan as a tappable card. setup copies the plan's title, price and
 * description into the inflated layout and hides the button text on TV. On TV the gradient
 * background follows focus; elsewhere a ripple foreground is added, and a highlighted card gets
 * the gradient at once. Taps on the inflated root pass the plan to OnCardClickedListener. The
 * highlight flag is first read from the XML attribute in init, and setup then replaces it.
 */
package com.selrano.descarga.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import com.selrano.descarga.R
import com.selrano.descarga.databinding.ViewCardCtaBinding
import com.selrano.descarga.domain.dtos.subscription.PlanPickerPlanDto
import com.selrano.descarga.extensions.goneViewWhen
import com.selrano.descarga.extensions.setBoldText
import com.selrano.descarga.extensions.setResizedText

class CardCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var isHighlighted = false

    /**
     * Inflates the layout into this view; it is declared before the init block so it exists when
     * init runs.
     */
    private val binding =
        ViewCardCtaBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setHighlighted(value: Boolean) {
        // Stores the flag and asks the view to rebuild its drawable state from it.
        isHighlighted = value
        refreshDrawableState()
    }

    init {
        context.withStyledAttributes(attrs, R.styleable.CardCtaStyle) {
            setHighlighted(getBoolean(R.styleable.CardCtaStyle_style_highlighted, false))
        }
    }

    fun setup(model: PlanPickerPlanDto, isHighlighted: Boolean, isTV: Boolean = false, onCardClickedListener: OnCardClickedListener) {

        with(binding) {
            cardCtaTitleTextView.text = model.title
            cardCtaPriceTextView.setResizedText(model.price,
                R.dimen.plan_picker_plan_price_size_small,
                R.dimen.plan_picker_plan_price_size_large,
                )
            cardCtaDescriptionTextView.setBoldText(model.description)
            cardCtaButtonTextView.goneViewWhen(isTV)
        }

        setHighlighted(isHighlighted)
        // On TV this is skipped even when highlighted, because the focus listener alone sets the
        // gradient there.
        if (isHighlighted && !isTV) {
            setGradientBackground()
        }

        if (isTV) {
            addFocusedGradient()
        }else {
            addRippleEffect()
        }

        // Listens on the inflated root rather than this view, so performClick below routes through
        // it.
        binding.root.setOnClickListener { onCardClickedListener.onCardClicked(model) }
    }

    override fun performClick(): Boolean {
        // Fires the root's listener, which reports the plan, before the view's own click handling
        // in super.
        binding.root.performClick()
        return super.performClick()
    }

    private fun setGradientBackground(isActive: Boolean = true) {
        // Passing false clears the background to null, which removes the gradient when focus is
        // lost.
        binding.cardCtaContainerLayout.setBackground(  if(isActive ) ContextCompat.getDrawable(context, R.drawable.bg_cta_gradient) else null )
    }

    private fun addFocusedGradient() {
        binding.root.setOnFocusChangeListener { _, isFocused ->
            setGradientBackground(isFocused)
        }
    }

    private fun addRippleEffect() {
        binding.root.foreground = ContextCompat.getDrawable(context, R.drawable.fg_ripple_dark)
    }

    fun interface OnCardClickedListener {
        fun onCardClicked(model: PlanPickerPlanDto)
    }
}
