package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.fragment.ImageAssetFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.SubscriptionPlansQuery

// Adapters for the landscape, portrait, mobile, CTV, tablet and desktop fill image types.
object SubscriptionPlansQuery_ResponseAdapter {

  /**
   * Reads only __typename directly and hands every other field to ImageAssetFragment. The value
   * keeps both the typename and the parsed fragment.
   */
  object DesktopFillImage : Adapter<SubscriptionPlansQuery.DesktopFillImage> {

    /**
     * The position in this list is the number selectName returns, so the cases in fromJson depend
     * on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.DesktopFillImage {
      var __typename: String? = null
      while (true) {
        // selectName returns the index of the next field name within RESPONSE_NAMES. Any other
        // name, or the end of the object, falls to else and stops the loop. Unlisted fields are
        // left for the fragment adapter to read after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding sends the reader back to the start of the current object, so the fragment
      // adapter sees every field again, including __typename that the loop above already consumed.
      // This only works with a reader that supports rewind, not a plain one-pass stream.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // Throws NullPointerException when the response object has no __typename, so the field is
      // required even though it is read into a nullable variable.
      return SubscriptionPlansQuery.DesktopFillImage(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionPlansQuery.DesktopFillImage
    ) {
      // No beginObject or endObject here. The caller owns the enclosing object, and these fields
      // are written straight into it.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same JSON object as __typename, not a nested one, mirroring
      // how fromJson reads both from one object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Wraps the single ImageAssetFragment so the generated Fragments holder can grow more
     * fragments without changing the outer adapter.
     */
    private object Fragments : Adapter<SubscriptionPlansQuery.DesktopFillImage.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.DesktopFillImage.Fragments {
        // Rewinds again so this adapter starts from the object's first field no matter how far the
        // caller has read. That lets it be called on its own as well as from the outer adapter.
        reader.rewind()
        // Parses the whole object as an ImageAssetFragment. Fields the fragment needs are read
        // here, not in the outer loop.
        val imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.DesktopFillImage.Fragments(
          imageAssetFragment = imageAssetFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubscriptionPlansQuery.DesktopFillImage.Fragments
      ) {
        // Writes the fragment's fields at the current writer position, inside the object the outer
        // toJson is already filling.
        ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
      }
    }
  }

  /**
   * Same shape and rules as DesktopFillImage: __typename is required, the reader must be
   * rewindable, and fragment fields are merged into one object.
   */
  object TabletFillImage : Adapter<SubscriptionPlansQuery.TabletFillImage> {

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.TabletFillImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return SubscriptionPlansQuery.TabletFillImage(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionPlansQuery.TabletFillImage
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.TabletFillImage.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.TabletFillImage.Fragments {
        reader.rewind()
        val imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.TabletFillImage.Fragments(
          imageAssetFragment = imageAssetFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubscriptionPlansQuery.TabletFillImage.Fragments
      ) {
        ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
      }
    }
  }

  /**
   * Same shape and rules as DesktopFillImage: __typename is required, the reader must be
   * rewindable, and fragment fields are merged into one object.
   */
  object CtvFillImage : Adapter<SubscriptionPlansQuery.CtvFillImage> {

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.CtvFillImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return SubscriptionPlansQuery.CtvFillImage(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionPlansQuery.CtvFillImage
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.CtvFillImage.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.CtvFillImage.Fragments {
        reader.rewind()
        val imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.CtvFillImage.Fragments(
          imageAssetFragment = imageAssetFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubscriptionPlansQuery.CtvFillImage.Fragments
      ) {
        ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
      }
    }
  }

  /**
   * Same shape and rules as DesktopFillImage: __typename is required, the reader must be
   * rewindable, and fragment fields are merged into one object.
   */
  object MobileFillImage : Adapter<SubscriptionPlansQuery.MobileFillImage> {

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.MobileFillImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return SubscriptionPlansQuery.MobileFillImage(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionPlansQuery.MobileFillImage
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.MobileFillImage.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.MobileFillImage.Fragments {
        reader.rewind()
        val imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.MobileFillImage.Fragments(
          imageAssetFragment = imageAssetFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubscriptionPlansQuery.MobileFillImage.Fragments
      ) {
        ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
      }
    }
  }

  /**
   * Same shape and rules as DesktopFillImage: __typename is required, the reader must be
   * rewindable, and fragment fields are merged into one object.
   */
  object PortraitFillImage : Adapter<SubscriptionPlansQuery.PortraitFillImage> {

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.PortraitFillImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return SubscriptionPlansQuery.PortraitFillImage(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionPlansQuery.PortraitFillImage
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.PortraitFillImage.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.PortraitFillImage.Fragments {
        reader.rewind()
        val imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.PortraitFillImage.Fragments(
          imageAssetFragment = imageAssetFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubscriptionPlansQuery.PortraitFillImage.Fragments
      ) {
        ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
      }
    }
  }

  /**
   * Same shape and rules as DesktopFillImage: __typename is required, the reader must be
   * rewindable, and fragment fields are merged into one object.
   */
  object LandscapeFillImage : Adapter<SubscriptionPlansQuery.LandscapeFillImage> {

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.LandscapeFillImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return SubscriptionPlansQuery.LandscapeFillImage(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionPlansQuery.LandscapeFillImage
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.LandscapeFillImage.Fragments> {

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.LandscapeFillImage.Fragments {
        reader.rewind()
        val imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)
        return SubscriptionPlansQuery.LandscapeFillImage.Fragments(
          imageAssetFragment = imageAssetFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubscriptionPlansQuery.LandscapeFillImage.Fragments
      ) {
        ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
      }
    }
  }
}
