package com.selrano.descarga.extensions

import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.selrano.descarga.R

/** How the image service is asked to size an image. */
enum class ImageKitType {
    /** Width given, height from the aspect ratio. */
    ASPECT_RATIO_WIDTH,
    /** Width given only. */
    WIDTH,
    /** The image as stored. */
    ORIGINAL
}

/** What is shown when an image cannot be loaded. */
enum class ErrorPlaceholderType {
    DEFAULT,
    NONE
}

/** The sizing asked of the image service (ratio written `16-9`, size in pixels). */
data class ImageKitConfig(
    val type: ImageKitType = ImageKitType.ORIGINAL,
    val ratio: String? = null,
    val size: Int = 0,
    val error: ErrorPlaceholderType = ErrorPlaceholderType.DEFAULT
)

/** The image's address with the image service's transformation for [config] added. */
internal fun ImageKitConfig.transform(url: String?): String? {
    if (url.isNullOrEmpty()) return url
    val transformation = when (type) {
        ImageKitType.ASPECT_RATIO_WIDTH -> if (size > 0 && !ratio.isNullOrEmpty()) "w-$size,ar-$ratio" else null
        ImageKitType.WIDTH -> if (size > 0) "w-$size" else null
        ImageKitType.ORIGINAL -> null
    } ?: return url
    val separator = if (url.contains('?')) '&' else '?'
    return "$url${separator}tr=$transformation"
}

/** Loads a card image sized by [config], with the card placeholder while loading. */
fun RequestManager.intoCard(url: String?, imageView: ImageView, config: ImageKitConfig = ImageKitConfig()) {
    var request = load(config.transform(url)).placeholder(R.drawable.bg_card_placeholder)
    if (config.error == ErrorPlaceholderType.DEFAULT) request = request.error(R.drawable.bg_card_placeholder)
    request.into(imageView)
}

/** Loads an image at the view's own size, with the card placeholder while loading. */
fun RequestManager.intoCardDynamicSize(url: String?, imageView: ImageView) {
    load(url).placeholder(R.drawable.bg_card_placeholder).error(R.drawable.bg_card_placeholder).into(imageView)
}

/** Loads an image at the view's own size with nothing shown while loading. */
fun RequestManager.intoCardWithoutPlaceholderDynamicSize(
    url: String?,
    imageView: ImageView,
    config: ImageKitConfig = ImageKitConfig()
) {
    var request = load(config.transform(url))
    if (config.error == ErrorPlaceholderType.DEFAULT) request = request.error(R.drawable.bg_card_placeholder)
    request.into(imageView)
}

/** Loads a drawable resource of the app. */
fun RequestManager.resourceIntoCard(resourceId: Int?, imageView: ImageView) {
    load(resourceId).into(imageView)
}

/** Cancels any load into the view and frees its image. */
fun RequestManager.clearImageView(imageView: ImageView) {
    clear(imageView)
}
