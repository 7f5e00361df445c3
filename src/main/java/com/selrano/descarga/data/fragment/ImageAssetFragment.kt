/*
 * Holds two required image values: a link string and an ImageRole value.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selrano.descarga.data.type.ImageRole

data class ImageAssetFragment(
    val link: String,
    val imageRole: ImageRole,
) : Fragment.Data
