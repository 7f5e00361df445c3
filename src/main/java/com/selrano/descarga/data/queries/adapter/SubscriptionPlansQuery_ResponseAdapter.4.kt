package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.fragment.TextPartFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.SubscriptionPlansQuery

/**
 * Every adapter below has the same shape: read "__typename", rewind, then hand the whole object to
 * TextPartFragment. They differ only in the target type, so a change to one usually belongs in all
 * six.
 */
object SubscriptionPlansQuery_ResponseAdapter {
  object ValuePropsHeader : Adapter<SubscriptionPlansQuery.ValuePropsHeader> {
    /**
     * The index in this list is what selectName returns, so 0 means "__typename". Adding a name
     * here needs a matching branch in the loop below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.ValuePropsHeader {
      var __typename: String? = null
      while (true) {
        // Only "__typename" is matched here. Any other name, or the end of the object, makes
        // selectName return something other than 0 and ends the loop. The remaining fields are
        // left for the fragment adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above has already read this object's fields, so the reader goes back to the start
      // of the object. The fragment adapter reads that same object again from the beginning;
      // without this rewind it would only see a partly read object.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      // The non-null assertion throws if the loop ended before "__typename" was read. So a
      // response object without that field fails here instead of producing a partly filled value.
      return SubscriptionPlansQuery.ValuePropsHeader(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubscriptionPlansQuery.ValuePropsHeader
    ) {
      // This writes fields into an object the caller has already opened. Nothing here begins or
      // ends the object, so the caller must wrap this call.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go straight into the same JSON object after "__typename", not nested
      // under a key. This matches fromJson, which reads both from one object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.ValuePropsHeader.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.ValuePropsHeader.Fragments {

        // This rewinds again so that this adapter always reads from the start of the object,
        // wherever the caller left the reader. That lets it be called on its own as well as after
        // the typename pass.
        reader.rewind()
        val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.ValuePropsHeader.Fragments(
          textPartFragment = _textPartFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.ValuePropsHeader.Fragments
      ) {
        // All of the fragment's output comes from TextPartFragment; this adapter writes no fields
        // of its own.
        TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
      }
    }
  }

  object ValuePropsSubheader : Adapter<SubscriptionPlansQuery.ValuePropsSubheader> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.ValuePropsSubheader {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The reader must rewind before the fragment pass, for the same reason as in
      // ValuePropsHeader.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return SubscriptionPlansQuery.ValuePropsSubheader(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubscriptionPlansQuery.ValuePropsSubheader
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.ValuePropsSubheader.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.ValuePropsSubheader.Fragments {

        reader.rewind()
        val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.ValuePropsSubheader.Fragments(
          textPartFragment = _textPartFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.ValuePropsSubheader.Fragments
      ) {
        TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
      }
    }
  }

  object ValuePropsDisclaimer : Adapter<SubscriptionPlansQuery.ValuePropsDisclaimer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.ValuePropsDisclaimer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The reader must rewind before the fragment pass, for the same reason as in
      // ValuePropsHeader.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return SubscriptionPlansQuery.ValuePropsDisclaimer(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubscriptionPlansQuery.ValuePropsDisclaimer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.ValuePropsDisclaimer.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.ValuePropsDisclaimer.Fragments {

        reader.rewind()
        val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.ValuePropsDisclaimer.Fragments(
          textPartFragment = _textPartFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.ValuePropsDisclaimer.Fragments
      ) {
        TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
      }
    }
  }

  object WelcomeHeader : Adapter<SubscriptionPlansQuery.WelcomeHeader> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.WelcomeHeader {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The reader must rewind before the fragment pass, for the same reason as in
      // ValuePropsHeader.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return SubscriptionPlansQuery.WelcomeHeader(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubscriptionPlansQuery.WelcomeHeader
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.WelcomeHeader.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.WelcomeHeader.Fragments {

        reader.rewind()
        val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.WelcomeHeader.Fragments(
          textPartFragment = _textPartFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.WelcomeHeader.Fragments
      ) {
        TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
      }
    }
  }

  object WelcomeSubheader : Adapter<SubscriptionPlansQuery.WelcomeSubheader> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.WelcomeSubheader {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The reader must rewind before the fragment pass, for the same reason as in
      // ValuePropsHeader.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return SubscriptionPlansQuery.WelcomeSubheader(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubscriptionPlansQuery.WelcomeSubheader
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.WelcomeSubheader.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.WelcomeSubheader.Fragments {

        reader.rewind()
        val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.WelcomeSubheader.Fragments(
          textPartFragment = _textPartFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.WelcomeSubheader.Fragments
      ) {
        TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
      }
    }
  }

  object PlanPickerHeader : Adapter<SubscriptionPlansQuery.PlanPickerHeader> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.PlanPickerHeader {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The reader must rewind before the fragment pass, for the same reason as in
      // ValuePropsHeader.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return SubscriptionPlansQuery.PlanPickerHeader(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubscriptionPlansQuery.PlanPickerHeader
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.PlanPickerHeader.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.PlanPickerHeader.Fragments {

        reader.rewind()
        val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.PlanPickerHeader.Fragments(
          textPartFragment = _textPartFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.PlanPickerHeader.Fragments
      ) {
        TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
      }
    }
  }
}
