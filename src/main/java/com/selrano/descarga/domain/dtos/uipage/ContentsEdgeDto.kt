/*
 * Wraps a paging edge whose content sits in one of several optional node fields; the is-checks
 * test one field each for null so callers can branch, and getters pull ids and images from nested
 * nodes.
 */
package com.selrano.descarga.domain.dtos.uipage

data class ContentsEdgeDto(
    val node: ContentNodeDto? = null,
    val uiPageNodeDto: ContentUiPageNodeDto? = null,
    val cursor: String? = "",
    val sportsEventNode: ContentSportsEventNodeDto? = null,
    val heroNode: HeroContentNodeDto? = null,
    val liveNode: UILiveVideoCardDto? = null,
    val uiCopy: ContentUiCopyNodeDto? = null,
    val successAccountNode: AccountSuccessNodeDto? = null,
    val uiProfileNode: UiProfileDto? = null
) {
    val videoId: String?
        get() = node?.video?.id

    /**
     * Uses the sports event id first, then the video id, and is null if neither exists.
     */
    val itemId: String?
        get() = sportsEventNode?.id ?: videoId

    fun isUiPageEdge() = uiPageNodeDto != null

    fun isHeroEdge() = heroNode != null

    fun isSportsEdge() = sportsEventNode != null

    fun isLiveEdge() = liveNode != null

    fun isUiCopy() = uiCopy != null

    fun isUiProfile() = uiProfileNode != null

    fun isAccountSuccess() = successAccountNode != null

    val heroImage: String?
        get() = node?.heroImage?.link ?: node?.video?.heroPosterImageLink

    /**
     * Only the exact cursor "horizontal_loading" counts; the default empty cursor does not.
     */
    val isLoading: Boolean
        get() = cursor == "horizontal_loading"
}
