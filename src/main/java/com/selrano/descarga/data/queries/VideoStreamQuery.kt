/*
 * Looks up the playback stream for a video id and returns it as Data.videoStream, which may be
 * null. The runtime sends the document with the id written by serializeVariables and parses the
 * reply through adapter().
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.VideoStreamFragment
import com.selrano.descarga.data.queries.adapter.VideoStreamQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.VideoStreamQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.VideoStreamQuerySelections

data class VideoStreamQuery(
    val id: String,
) : Query<VideoStreamQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        VideoStreamQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = VideoStreamQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = VideoStreamQuerySelections.__root).build()

    data class Data(
        val videoStream: VideoStream?,
    ) : Query.Data

    /**
     * hlsManifestLink is selected directly in the query, outside videoStreamFragment, so it is a
     * plain nullable property here. mcpId, by contrast, is reached through
     * fragments.videoStreamFragment.
     */
    data class VideoStream(
        val __typename: String,
        val hlsManifestLink: String?,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoStreamFragment: VideoStreamFragment,
        )
    }

    companion object {
        const val OPERATION_ID: String = "29fc92f965c1b234d460ae8947336b02407500a84b60be1936654c364d342a52"

        /**
         * The document holds the query and the single fragment it spreads, videoStreamFragment,
         * which selects mcpId.
         */
        val OPERATION_DOCUMENT: String
            get() = "query VideoStream(\$id: ID!) { videoStream(id: \$id) { __typename ...videoStreamFragment hlsManifestLink } }  fragment videoStreamFragment on VideoStream { mcpId }"

        const val OPERATION_NAME: String = "VideoStream"
    }
}
