/*
 * Fills the details section from its arguments alone: newInstance packs the description, the
 * release date and the contributors into a bundle, three lazy properties unpack them on first
 * read, and prepareView sets each text and hides any view whose text comes out empty. Contributors
 * cross the bundle as a name list and a role list of the same length, and are rebuilt by position.
 */
package com.selrano.descarga.tv.ui.details.detailscontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.selrano.descarga.app.base.BaseLandscapeFragment
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.tv.databinding.FragmentDetailsContentBinding
import com.selrano.descarga.tv.models.ContributorItem

/**
 * The "details" section of the details screen: the description, the release date and the cast
 * and crew, each contributor on its own line with its roles.
 */
class DetailsContentFragment : BaseLandscapeFragment<FragmentDetailsContentBinding>() {

    /**
     * A missing argument gives an empty string, so its view is hidden rather than shown blank.
     */
    private val description by lazy { arguments?.getString(KEY_DESCRIPTION).orEmpty() }
    private val releaseDate by lazy { arguments?.getString(KEY_RELEASE_DATE).orEmpty() }
    /**
     * Name i is paired with role string i, which is split on ROLE_SEPARATOR with empty parts
     * dropped. So "Director|Writer" gives [Director, Writer], and "" (a contributor with no roles)
     * gives an empty list, as does a missing entry.
     */
    private val contributors by lazy {
        val names = arguments?.getStringArrayList(KEY_CONTRIBUTOR_NAMES).orEmpty()
        val roles = arguments?.getStringArrayList(KEY_CONTRIBUTOR_ROLES).orEmpty()
        names.mapIndexed { index, name ->
            ContributorItem(
                name,
                roles.getOrNull(index)?.split(ROLE_SEPARATOR)?.filter { it.isNotEmpty() }.orEmpty()
            )
        }
    }

    override val bindLayout: ((LayoutInflater, ViewGroup?, Boolean) -> FragmentDetailsContentBinding)?
        get() = FragmentDetailsContentBinding::inflate

    override val fragmentFingerprint: FragmentFingerprint
        get() = FragmentFingerprint(
            name = "DetailsContentFragment"
        )

    override fun prepareView(savedInstanceState: Bundle?) {
        binding.detailsContentDescription.text = description
        binding.detailsContentDescription.isVisible = description.isNotEmpty()
        binding.detailsContentReleaseDate.text = releaseDate
        binding.detailsContentReleaseDate.isVisible = releaseDate.isNotEmpty()
        // Unnamed contributors are left out, and newInstance stores a null name as "", so such a
        // contributor is dropped here. Example: Ana with [Director, Writer] gives "Ana (Director,
        // Writer)" and Ben with no roles gives "Ben", one per line.
        val contributorLines = contributors
            .filter { !it.name.isNullOrEmpty() }
            .joinToString("\n") { item ->
                if (item.roles.isEmpty()) {
                    item.name.orEmpty()
                } else {
                    "${item.name} (${item.roles.joinToString(", ")})"
                }
            }
        binding.detailsContentContributors.text = contributorLines
        // Hidden when no contributor has a name.
        binding.detailsContentContributors.isVisible = contributorLines.isNotEmpty()
    }

    companion object {
        private const val KEY_DESCRIPTION = "details_content_description"
        private const val KEY_RELEASE_DATE = "details_content_release_date"
        private const val KEY_CONTRIBUTOR_NAMES = "details_content_contributor_names"
        private const val KEY_CONTRIBUTOR_ROLES = "details_content_contributor_roles"
        /**
         * Used both to join roles in newInstance and to split them back in contributors.
         */
        private const val ROLE_SEPARATOR = "|"

        /**
         * A null contributor list stores two empty lists, which shows no contributor line.
         */
        fun newInstance(
            description: String,
            releaseDate: String,
            contributors: List<ContributorItem>?
        ): DetailsContentFragment = DetailsContentFragment().apply {
            // Contributors travel as two parallel lists; the roles of one contributor are joined.
            arguments = bundleOf(
                KEY_DESCRIPTION to description,
                KEY_RELEASE_DATE to releaseDate,
                KEY_CONTRIBUTOR_NAMES to ArrayList(contributors.orEmpty().map { it.name.orEmpty() }),
                KEY_CONTRIBUTOR_ROLES to ArrayList(
                    contributors.orEmpty().map { it.roles.joinToString(ROLE_SEPARATOR) }
                )
            )
        }
    }
}
