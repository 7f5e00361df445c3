/*
 * Declares the SearchResult GraphQL union, whose possible members are VideoContent, EpgChannel and
 * SportsEvent.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.UnionType

class SearchResult {
    companion object {
        val type: UnionType = UnionType("SearchResult", VideoContent.type, EpgChannel.type, SportsEvent.type)
    }
}
