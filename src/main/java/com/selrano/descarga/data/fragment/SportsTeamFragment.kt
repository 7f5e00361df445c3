/*
 * Holds a parsed id and name plus a list of image entries, each pairing its typename with an
 * ImageAssetFragment.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

data class SportsTeamFragment(
    val id: String,
    val name: String,
    val imageAssets: List<ImageAsset>,
) : Fragment.Data {
    data class ImageAsset(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }
}
