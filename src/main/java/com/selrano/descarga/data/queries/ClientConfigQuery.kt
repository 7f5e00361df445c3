/*
 * Describes the ClientConfig GraphQL query: it sends the app version and reads back a version
 * status and the list of data destinations with their enabled flags.
 * ClientConfigQuery_VariablesAdapter writes the single variable, and
 * ClientConfigQuery_ResponseAdapter parses the reply into Data.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.adapter.ClientConfigQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.ClientConfigQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.ClientConfigQuerySelections
import com.selrano.descarga.data.type.VersionStatus

/**
 * The document declares appVersion as String!, so it is a plain required String rather than an
 * Optional.
 */
data class ClientConfigQuery(
    val appVersion: String,
) : Query<ClientConfigQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ClientConfigQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = ClientConfigQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = ClientConfigQuerySelections.__root).build()

    /**
     * clientConfig and every field beneath it are non-nullable, so callers need no null checks
     * below Data.
     */
    data class Data(
        val clientConfig: ClientConfig,
    ) : Query.Data

    data class ClientConfig(
        val versionRequirement: VersionRequirement,
        val dataDestinations: List<DataDestination>,
    )

    data class VersionRequirement(
        val versionStatus: VersionStatus,
    )

    /**
     * Each server-listed destination gives one entry, and both name and enabled are required. An
     * empty list means the server returned none.
     */
    data class DataDestination(
        val name: String,
        val enabled: Boolean,
    )

    companion object {
        const val OPERATION_ID: String = "42906a559ba93ff25ac43a7828eff5aa0c4c35ee1e9c3d03710aea3daa19d74a"

        val OPERATION_DOCUMENT: String
            get() = "query ClientConfig(\$appVersion: String!) { clientConfig(appVersion: \$appVersion) { versionRequirement { versionStatus } dataDestinations { name enabled } } }"

        const val OPERATION_NAME: String = "ClientConfig"
    }
}
