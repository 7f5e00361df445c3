/*
 * Defines the Apollo GraphQL query that fetches the signed-in user's current profile. It supplies
 * the operation id, document text and name, a response adapter that parses JSON into the nested
 * Data classes, and the compiled root selections. Because it takes no variables, every instance is
 * interchangeable.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.adapter.CurrentProfileQuery_ResponseAdapter
import com.selrano.descarga.data.queries.selections.CurrentProfileQuerySelections
import com.selrano.descarga.data.type.UserAccessLevel

class CurrentProfileQuery : Query<CurrentProfileQuery.Data> {
  // The query has no variables, so all instances are equal
  override fun equals(other: Any?): Boolean {
    // Comparing runtime classes keeps equality consistent with hashCode, which hashes only the
    // class.
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, since the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = Unit

  /**
   * obj() wraps the generated Data adapter so the response's data field is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CurrentProfileQuery_ResponseAdapter.Data.obj()

  /**
   * The root is the "data" field of the schema's Query type, carrying the generated selection tree
   * for this operation.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.selrano.descarga.data.type.Query.type)
    .selections(CurrentProfileQuerySelections.__root)
    .build()

  /**
   * currentProfile is nullable, so a response with no profile parses to Data(null).
   */
  data class Data(
    val currentProfile: CurrentProfile?
  ) : Query.Data

  /**
   * Nullable properties mirror selected fields the server may return as null; id, requestCountry,
   * analyticsMetadata and accessLevel are required.
   */
  data class CurrentProfile(
    val id: String,
    val userId: String?,
    val profileId: String?,
    val installId: String?,
    val name: String?,
    val requestCountry: String,
    val analyticsMetadata: AnalyticsMetadata,
    val accessLevel: UserAccessLevel
  )

  data class AnalyticsMetadata(
    val keyValues: List<KeyValue>
  )

  /**
   * A key is always present, but its value may be null.
   */
  data class KeyValue(
    val key: String,
    val `value`: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "f1d2c96beea0d41689ddc1605d31f2b0c6a7929b63b9aca827cf0467913a1429"

    /**
     * The selection set here must stay in step with CurrentProfile, AnalyticsMetadata and
     * KeyValue, and with the response adapter that parses them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CurrentProfileQuery { currentProfile { id userId profileId installId name requestCountry analyticsMetadata { keyValues { key value } } accessLevel } }"

    const val OPERATION_NAME: String = "CurrentProfileQuery"
  }
}
