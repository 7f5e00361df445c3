package com.selrano.descarga.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.bold
import androidx.core.text.color
import com.selrano.descarga.R
import com.selrano.descarga.domain.dtos.BadgeType
import com.selrano.descarga.domain.dtos.common.TextPartDto
import com.selrano.descarga.domain.dtos.common.TextPartStyleDto

/**
 * Shows [firstPhrase] then [secondPhrase], each in its own colour. With [typedValue] the colours
 * are colour resources; without it they are theme attributes (by default the primary text colour
 * and the accent).
 */
fun TextView.setupColoredText(
    firstPhrase: String,
    secondPhrase: String,
    firstColorResource: Int = android.R.attr.textColorPrimary,
    secondColorResource: Int = android.R.attr.colorAccent,
    typedValue: Boolean = false
) {
    val firstColor = resolveColor(firstColorResource, typedValue)
    val secondColor = resolveColor(secondColorResource, typedValue)
    text = SpannableStringBuilder()
        .color(firstColor) { append(firstPhrase) }
        .color(secondColor) { append(secondPhrase) }
}

private fun TextView.resolveColor(id: Int, isResource: Boolean): Int {
    if (isResource) return ContextCompat.getColor(context, id)
    val value = TypedValue()
    context.theme.resolveAttribute(id, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
}

/** The parts in a row; STRONG parts in the primary colour and bold. */
fun TextView.setColoredTextPart(parts: List<TextPartDto>?) {
    val primary = ContextCompat.getColor(context, R.color.primary_color)
    val builder = SpannableStringBuilder()
    parts.orEmpty().forEach { part ->
        if (TextPartStyleDto.STRONG in part.styles) {
            builder.color(primary) { bold { append(part.text) } }
        } else {
            builder.append(part.text)
        }
    }
    text = builder
}

/** The parts in a row, each with its styles (bold, struck through). */
fun TextView.setStyledTextPart(parts: List<TextPartDto>?) {
    val builder = SpannableStringBuilder()
    parts.orEmpty().forEach { builder.append(setupTypefaceString(context, it.text, it.styles)) }
    text = builder
}

/** [text] with its styles as spans: STRONG bold, STRIKETHROUGH struck through. */
@Suppress("UNUSED_PARAMETER")
fun setupTypefaceString(context: Context?, text: String?, styles: List<TextPartStyleDto>?): SpannableString {
    val spannable = SpannableString(text.orEmpty())
    styles.orEmpty().forEach { style ->
        val span = when (style) {
            TextPartStyleDto.STRONG -> StyleSpan(Typeface.BOLD)
            TextPartStyleDto.STRIKETHROUGH -> StrikethroughSpan()
            else -> null
        }
        span?.let { spannable.setSpan(it, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
    return spannable
}

/**
 * The string as HTML in [color] with its bold (`<b>`) parts in [highlightColor] (colour
 * resources).
 */
fun String.toColoredHTML(
    context: Context,
    color: Int = R.color.white,
    highlightColor: Int = R.color.primary_color
): Spanned {
    val base = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, color))
    val highlight = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, highlightColor))
    val html = "<font color='$base'>" +
        replace("<b>", "<font color='$highlight'><b>").replace("</b>", "</b></font>") +
        "</font>"
    return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/** The badge's label, shown. */
fun TextView.setTextBadge(badgeType: BadgeType) {
    val label = when (badgeType) {
        BadgeType.NEW_EPISODES -> R.string.badge_new_episodes
        BadgeType.AD_SUPPORTED -> R.string.badge_ad_supported
        BadgeType.FREE_EPISODES -> R.string.badge_free_episodes
        BadgeType.FREE_EPISODE -> R.string.badge_free_episode
        BadgeType.FREE -> R.string.badge_free
        BadgeType.VIX_PLUS -> R.string.badge_premium
        else -> null
    }
    if (label == null) {
        hideView()
    } else {
        setText(label)
        showView()
    }
}

/**
 * The parts (with their styles) at the large size, or at the small size when together they are
 * longer than [RESIZED_TEXT_MAX_LENGTH] characters (sizes are dimension resources).
 */
fun TextView.setResizedText(parts: List<TextPartDto>, smallSizeRes: Int, largeSizeRes: Int) {
    setStyledTextPart(parts)
    val length = parts.sumOf { it.text.length }
    val sizeRes = if (length > RESIZED_TEXT_MAX_LENGTH) smallSizeRes else largeSizeRes
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(sizeRes))
}

private const val RESIZED_TEXT_MAX_LENGTH = 8

/** The parts in a row, the STRONG ones bold. */
fun TextView.setBoldText(parts: List<TextPartDto>) {
    val builder = SpannableStringBuilder()
    parts.forEach { part ->
        if (TextPartStyleDto.STRONG in part.styles) builder.bold { append(part.text) } else builder.append(part.text)
    }
    text = builder
}
