/*
 * Reads the response that maps each requested series id to a video, and can write it back out.
 * Data reads a required list, and each ProfileCurrentEpisodeBySeriesId pairs a series id with a
 * required Video. Video reads __typename itself, then rewinds the buffered object so the video
 * content fragment adapter reads the same fields from the start. Both __typename and the fragment
 * therefore come from one JSON object.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.VideoContentFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.ProfileCurrentEpisodeBySeriesIdsQuery

object ProfileCurrentEpisodeBySeriesIdsQuery_ResponseAdapter {
    object Data : Adapter<ProfileCurrentEpisodeBySeriesIdsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("profileCurrentEpisodeBySeriesIds")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileCurrentEpisodeBySeriesIdsQuery.Data {
            var _profileCurrentEpisodeBySeriesIds: List<ProfileCurrentEpisodeBySeriesIdsQuery.ProfileCurrentEpisodeBySeriesId>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // No nullable() wrapper is applied at either level, so the list and every
                    // element in it must be non-null.
                    0 -> _profileCurrentEpisodeBySeriesIds = ProfileCurrentEpisodeBySeriesId.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A response without profileCurrentEpisodeBySeriesIds throws NullPointerException
            // here, while an empty array gives an empty list.
            return ProfileCurrentEpisodeBySeriesIdsQuery.Data(
                profileCurrentEpisodeBySeriesIds = _profileCurrentEpisodeBySeriesIds!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileCurrentEpisodeBySeriesIdsQuery.Data) {
            writer.name("profileCurrentEpisodeBySeriesIds")
            ProfileCurrentEpisodeBySeriesId.obj().list().toJson(writer, customScalarAdapters, value.profileCurrentEpisodeBySeriesIds)
        }
    }

    object ProfileCurrentEpisodeBySeriesId : Adapter<ProfileCurrentEpisodeBySeriesIdsQuery.ProfileCurrentEpisodeBySeriesId> {
        val RESPONSE_NAMES: List<String> = listOf("seriesId", "video")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileCurrentEpisodeBySeriesIdsQuery.ProfileCurrentEpisodeBySeriesId {
            var _seriesId: String? = null
            var _video: ProfileCurrentEpisodeBySeriesIdsQuery.Video? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _seriesId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // video is not wrapped in nullable(), so each entry must carry a video object.
                    // obj(true) buffers it so Video.fromJson can rewind.
                    1 -> _video = Video.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: {"seriesId":"s1","video":{"__typename":"Episode", ...}} gives seriesId "s1"
            // and a Video whose fragment was read from that same video object.
            return ProfileCurrentEpisodeBySeriesIdsQuery.ProfileCurrentEpisodeBySeriesId(
                seriesId = _seriesId!!,
                video = _video!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileCurrentEpisodeBySeriesIdsQuery.ProfileCurrentEpisodeBySeriesId) {
            writer.name("seriesId")
            StringAdapter.toJson(writer, customScalarAdapters, value.seriesId)
            writer.name("video")
            Video.obj(true).toJson(writer, customScalarAdapters, value.video)
        }
    }

    object Video : Adapter<ProfileCurrentEpisodeBySeriesIdsQuery.Video> {
        /**
         * Only __typename is selected here, and every other key is skipped by selectName and left
         * for the fragment pass.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileCurrentEpisodeBySeriesIdsQuery.Video {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // After the loop the reader sits at the end of the object. rewind() moves it back to
            // the first field, which works only because the caller buffered the object with
            // obj(true).
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return ProfileCurrentEpisodeBySeriesIdsQuery.Video(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileCurrentEpisodeBySeriesIdsQuery.Video) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields follow __typename in the same JSON object with no key of their
            // own, so the output has the flat shape fromJson reads.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<ProfileCurrentEpisodeBySeriesIdsQuery.Video.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileCurrentEpisodeBySeriesIdsQuery.Video.Fragments {
                // Rewinding once more puts the reader at the object's first field before the
                // fragment adapter starts.
                reader.rewind()
                val _videoContentFragment = VideoContentFragmentImpl_ResponseAdapter.VideoContentFragment.fromJson(reader, customScalarAdapters)

                return ProfileCurrentEpisodeBySeriesIdsQuery.Video.Fragments(
                    videoContentFragment = _videoContentFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileCurrentEpisodeBySeriesIdsQuery.Video.Fragments) {
                VideoContentFragmentImpl_ResponseAdapter.VideoContentFragment.toJson(writer, customScalarAdapters, value.videoContentFragment)
            }
        }
    }
}
