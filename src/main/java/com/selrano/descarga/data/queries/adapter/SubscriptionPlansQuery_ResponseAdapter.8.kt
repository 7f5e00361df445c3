package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.fragment.TextPartFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.SubscriptionPlansQuery

/**
 * Each adapter here has the same shape: a response object made of __typename plus the text part
 * fragment. The fragment is parsed from the whole object, not from a nested key.
 */
public class SubscriptionPlansQuery_ResponseAdapter {
  /**
   * @see [SubscriptionPlansQuery.PopupHeader]
   */
  public object PopupHeader : Adapter<SubscriptionPlansQuery.PopupHeader> {
    /**
     * The position of each name is the index selectName returns, so it must line up with the
     * branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PopupHeader {
      var __typename: String? = null
      // Reads only __typename. The loop ends as soon as selectName returns anything but 0, which
      // includes reaching the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() returns the reader to the start of this object so the fragment adapter reads the
      // same fields again, including __typename. Without it the fragment would start wherever the
      // loop stopped and miss fields.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      return SubscriptionPlansQuery.PopupHeader(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PopupHeader) {
      // Writes a bare name and value into an object the caller has already opened; no begin or end
      // object call happens here. The fragment's fields follow in the same object.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.PopupHeader.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PopupHeader.Fragments {
        // Rewinds again so this adapter can be called at any position within the object. A second
        // rewind after the caller's also lands at the object start.
        reader.rewind()
        val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.PopupHeader.Fragments(
          textPartFragment = _textPartFragment
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PopupHeader.Fragments) {
        // Writes the fragment's fields flat into the enclosing object, matching how fromJson reads
        // them from that same object.
        TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
      }
    }
  }

  /**
   * @see [SubscriptionPlansQuery.PopupSubheader]
   */
  public object PopupSubheader : Adapter<SubscriptionPlansQuery.PopupSubheader> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PopupSubheader {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in PopupHeader: the fragment reads the whole object from its start.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      return SubscriptionPlansQuery.PopupSubheader(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PopupSubheader) {
      // Expects the caller to have opened the object; writes __typename, then the fragment's
      // fields into it.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.PopupSubheader.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PopupSubheader.Fragments {
        reader.rewind()
        val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.PopupSubheader.Fragments(
          textPartFragment = _textPartFragment
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PopupSubheader.Fragments) {
        TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
      }
    }
  }

  /**
   * @see [SubscriptionPlansQuery.PopupText]
   */
  public object PopupText : Adapter<SubscriptionPlansQuery.PopupText> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PopupText {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the fragment sees every field of this object, not just what the loop left.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      return SubscriptionPlansQuery.PopupText(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PopupText) {
      // Expects the caller to have opened the object; writes __typename, then the fragment's
      // fields into it.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.PopupText.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PopupText.Fragments {
        reader.rewind()
        val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.PopupText.Fragments(
          textPartFragment = _textPartFragment
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PopupText.Fragments) {
        TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
      }
    }
  }

  /**
   * @see [SubscriptionPlansQuery.PopupLegalDisclosure]
   */
  public object PopupLegalDisclosure : Adapter<SubscriptionPlansQuery.PopupLegalDisclosure> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PopupLegalDisclosure {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the fragment re-reads this object from its start.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      return SubscriptionPlansQuery.PopupLegalDisclosure(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PopupLegalDisclosure) {
      // Expects the caller to have opened the object; writes __typename, then the fragment's
      // fields into it.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.PopupLegalDisclosure.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PopupLegalDisclosure.Fragments {
        reader.rewind()
        val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.PopupLegalDisclosure.Fragments(
          textPartFragment = _textPartFragment
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PopupLegalDisclosure.Fragments) {
        TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
      }
    }
  }

  /**
   * @see [SubscriptionPlansQuery.FullHeader]
   */
  public object FullHeader : Adapter<SubscriptionPlansQuery.FullHeader> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.FullHeader {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the fragment re-reads this object from its start.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      return SubscriptionPlansQuery.FullHeader(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.FullHeader) {
      // Expects the caller to have opened the object; writes __typename, then the fragment's
      // fields into it.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.FullHeader.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.FullHeader.Fragments {
        reader.rewind()
        val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.FullHeader.Fragments(
          textPartFragment = _textPartFragment
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.FullHeader.Fragments) {
        TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
      }
    }
  }

  /**
   * @see [SubscriptionPlansQuery.FullSubheader]
   */
  public object FullSubheader : Adapter<SubscriptionPlansQuery.FullSubheader> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.FullSubheader {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the fragment re-reads this object from its start.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      return SubscriptionPlansQuery.FullSubheader(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.FullSubheader) {
      // Expects the caller to have opened the object; writes __typename, then the fragment's
      // fields into it.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.FullSubheader.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.FullSubheader.Fragments {
        reader.rewind()
        val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.FullSubheader.Fragments(
          textPartFragment = _textPartFragment
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.FullSubheader.Fragments) {
        TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
      }
    }
  }
}
