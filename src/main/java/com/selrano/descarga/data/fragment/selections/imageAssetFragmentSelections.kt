/*
 * Lists the fields read from an ImageAsset wherever the image asset fragment is spread: a non-null
 * link string and a non-null ImageRole enum value, with no nested objects.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.ImageRole

object imageAssetFragmentSelections {
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "link",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "imageRole",
         type = ImageRole.type.notNull()
      ).build()
   )
}
