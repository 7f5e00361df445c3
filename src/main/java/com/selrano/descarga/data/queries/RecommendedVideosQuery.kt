/*
 * Describes the GraphQL query that fetches a list of recommended videos for the Apollo client. The
 * client calls id(), document() and name() to identify the request, and serializeVariables() to
 * write the optional pagination input. It decodes the reply into Data through adapter(), and
 * rootField() describes the same selection tree. Each entry is read through the shared
 * videoBasicFragment.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.VideoBasicFragment
import com.selrano.descarga.data.queries.adapter.RecommendedVideosQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.RecommendedVideosQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.RecommendedVideosQuerySelections
import com.selrano.descarga.data.type.PaginationParams

/**
 * The default Optional.Absent is different from Optional.Present(null): the document declares
 * $pagination as nullable, so either form is accepted, but only Present(null) stands for an
 * explicit null value.
 */
data class RecommendedVideosQuery(
    val pagination: Optional<PaginationParams?> = Optional.Absent,
) : Query<RecommendedVideosQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RecommendedVideosQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = RecommendedVideosQuery_ResponseAdapter.Data.obj()

    /**
     * The field is named "data", typed as the schema's root Query type, and its selections come
     * from RecommendedVideosQuerySelections.__root. Those selections must describe the same fields
     * as OPERATION_DOCUMENT, or code that walks the response through rootField() will disagree
     * with what adapter() reads.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = RecommendedVideosQuerySelections.__root).build()

    data class Data(
        val recommendedVideos: List<RecommendedVideo>,
    ) : Query.Data

    /**
     * Mirrors `{ __typename ...videoBasicFragment }` in the document. The typename is kept beside
     * the fragment, and callers reach the video fields through fragments.videoBasicFragment.
     */
    data class RecommendedVideo(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoBasicFragment: VideoBasicFragment,
        )
    }

    companion object {
        const val OPERATION_ID: String = "5848017199db951706ba903445298beab9ba4640ac8d02012863e2d9f719634f"

        val OPERATION_DOCUMENT: String
            get() = "query RecommendedVideos(\$pagination: PaginationParams) { recommendedVideos(pagination: \$pagination) { __typename ...videoBasicFragment } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment videoBasicFragment on VideoContent { id title description dateReleased copyrightYear vodAvailability { isBlocked reason } ratings { ratingValue ratingSubValues ratingSourceLink } keywords copyrightOwners { name } imageAssets { __typename ...imageAssetFragment } videoType genres badges }"

        const val OPERATION_NAME: String = "RecommendedVideos"
    }
}
