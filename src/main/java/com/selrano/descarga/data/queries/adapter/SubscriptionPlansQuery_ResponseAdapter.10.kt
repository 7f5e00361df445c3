package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.fragment.TextPartFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.SubscriptionPlansQuery

/**
 * Each adapter below reads or writes the fields of one object. The caller positions the reader or
 * writer inside that object; these methods never call beginObject or endObject.
 */
object SubscriptionPlansQuery_ResponseAdapter {
  object PlanTilePrice1 : Adapter<SubscriptionPlansQuery.PlanTilePrice1> {
    /**
     * Index positions in this list are the branch values in fromJson; reordering the list without
     * updating the when breaks the mapping.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.PlanTilePrice1 {
      var __typename: String? = null
      // Each iteration consumes one matched name and its value. The loop breaks on any result
      // outside the listed indices. A repeated name overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The fragment reads from the same reader, so it must be a reader that can rewind. It parses
      // the full object again, independent of which names the loop above matched.
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      return SubscriptionPlansQuery.PlanTilePrice1(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubscriptionPlansQuery.PlanTilePrice1,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name or beginObject precedes this call, so the fragment's fields are written flat into
      // the object the caller has already opened, next to __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.PlanTilePrice1.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.PlanTilePrice1.Fragments {
        // Rewinding again puts this adapter at the start of the object even when it is called on
        // its own, so the fragment sees every field, __typename included. A second rewind after
        // the one in the parent only resets the same position.
        reader.rewind()
        val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.PlanTilePrice1.Fragments(
          textPartFragment = _textPartFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.PlanTilePrice1.Fragments,
      ) {
        // The fragment writes straight into the open object; wrapping it in its own object would
        // nest its fields one level deeper than fromJson reads them.
        TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer,
            customScalarAdapters, value.textPartFragment)
      }
    }
  }

  object PlanPickerLegalDisclosure : Adapter<SubscriptionPlansQuery.PlanPickerLegalDisclosure> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.PlanPickerLegalDisclosure {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same pattern as PlanTilePrice1: __typename is read first, then the reader goes back to the
      // object start for the fragment.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      return SubscriptionPlansQuery.PlanPickerLegalDisclosure(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubscriptionPlansQuery.PlanPickerLegalDisclosure,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.PlanPickerLegalDisclosure.Fragments>
        {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.PlanPickerLegalDisclosure.Fragments {
        reader.rewind()
        val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.PlanPickerLegalDisclosure.Fragments(
          textPartFragment = _textPartFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.PlanPickerLegalDisclosure.Fragments,
      ) {
        TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer,
            customScalarAdapters, value.textPartFragment)
      }
    }
  }

  object Config1 : Adapter<SubscriptionPlansQuery.Config1> {
    /**
     * Indices 0, 1 and 2 match the when branches below, so the list order and the branches must
     * change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("isDefault", "autoRotateMs", "priority")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.Config1 {
      var _isDefault: Boolean? = null
      var _autoRotateMs: Int? = null
      var _priority: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isDefault = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _autoRotateMs = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _priority = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. If isDefault, autoRotateMs or priority is absent, the !!
      // throws NullPointerException, even when the other two are present.
      return SubscriptionPlansQuery.Config1(
        isDefault = _isDefault!!,
        autoRotateMs = _autoRotateMs!!,
        priority = _priority!!
      )
    }

    /**
     * Writes the three fields in the same order as RESPONSE_NAMES, so a round trip through
     * fromJson sets every field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubscriptionPlansQuery.Config1,
    ) {
      writer.name("isDefault")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)

      writer.name("autoRotateMs")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.autoRotateMs)

      writer.name("priority")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.priority)
    }
  }

  object PlanPickerSubheader : Adapter<SubscriptionPlansQuery.PlanPickerSubheader> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.PlanPickerSubheader {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the fragment adapter read this object from its start, after __typename has
      // already been consumed.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      return SubscriptionPlansQuery.PlanPickerSubheader(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubscriptionPlansQuery.PlanPickerSubheader,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.PlanPickerSubheader.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.PlanPickerSubheader.Fragments {
        reader.rewind()
        val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.PlanPickerSubheader.Fragments(
          textPartFragment = _textPartFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.PlanPickerSubheader.Fragments,
      ) {
        TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer,
            customScalarAdapters, value.textPartFragment)
      }
    }
  }

  object PlanPickerValuePropositionHeader :
      Adapter<SubscriptionPlansQuery.PlanPickerValuePropositionHeader> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.PlanPickerValuePropositionHeader {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the fragment adapter read this object from its start, after __typename has
      // already been consumed.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      return SubscriptionPlansQuery.PlanPickerValuePropositionHeader(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubscriptionPlansQuery.PlanPickerValuePropositionHeader,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments :
        Adapter<SubscriptionPlansQuery.PlanPickerValuePropositionHeader.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.PlanPickerValuePropositionHeader.Fragments {
        reader.rewind()
        val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.PlanPickerValuePropositionHeader.Fragments(
          textPartFragment = _textPartFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.PlanPickerValuePropositionHeader.Fragments,
      ) {
        TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer,
            customScalarAdapters, value.textPartFragment)
      }
    }
  }

  object PaymentOption : Adapter<SubscriptionPlansQuery.PaymentOption> {
    val RESPONSE_NAMES: List<String> = listOf("planId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.PaymentOption {
      var _planId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _planId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // planId is the only field read, and it is required: a missing planId throws
      // NullPointerException.
      return SubscriptionPlansQuery.PaymentOption(
        planId = _planId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubscriptionPlansQuery.PaymentOption,
    ) {
      writer.name("planId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.planId)
    }
  }
}
