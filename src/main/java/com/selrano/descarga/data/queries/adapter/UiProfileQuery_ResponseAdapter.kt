/*
 * Decodes the JSON response of UiProfileQuery and writes it back. The response has four root
 * fields (profile, account, uisubscription and data), and each holds the same chain: uiModules,
 * then edges, then node, then the UiProfile fragment. Each root field has its own numbered copy of
 * the chain adapters: profile uses UiModules, Edge, Node and AsUiProfile, while account,
 * uisubscription and data use the copies ending in 1, 2 and 3, each building its own model
 * classes. Every fromJson reads the keys in its RESPONSE_NAMES into locals and builds the model
 * when selectName stops matching, and the node adapters rewind a buffered object to read the
 * UiProfileFragment fields. toJson writes the fields back in the same order and flattens the
 * fragment into the node object.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.selrano.descarga.data.fragment.UiProfileFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.UiProfileQuery

object UiProfileQuery_ResponseAdapter {
    object Data : Adapter<UiProfileQuery.Data> {
        /**
         * The index in this list is what selectName returns, so 0 is profile, 1 is account, 2 is
         * uisubscription and 3 is data, matching the when branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf("profile", "account", "uisubscription", "data")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.Data {
            var _profile: UiProfileQuery.Profile? = null
            var _account: UiProfileQuery.Account? = null
            var _uisubscription: UiProfileQuery.Uisubscription? = null
            var _data: UiProfileQuery.Data1? = null

            // Each root field is nullable and is read on its own. For example, a response that
            // carries only account gives a Data with account set and the other three null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _uisubscription = Uisubscription.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _data = Data1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // No field is asserted here, so even a response object with none of the four keys
            // decodes to a Data holding four nulls.
            return UiProfileQuery.Data(
                profile = _profile,
                account = _account,
                uisubscription = _uisubscription,
                data = _data
            )
        }

        /**
         * Writes all four keys on every call, using JSON null for sections that are absent, so a
         * re-encoded Data always has the full set of keys even if the source left some out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.Data) {
            writer.name("profile")
            Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
            writer.name("account")
            Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
            writer.name("uisubscription")
            Uisubscription.obj().nullable().toJson(writer, customScalarAdapters, value.uisubscription)
            writer.name("data")
            Data1.obj().nullable().toJson(writer, customScalarAdapters, value.data)
        }
    }

    /**
     * Profile, Account, Uisubscription and Data1 each read only uiModules. They differ in which
     * numbered UiModules adapter and model they hand off to.
     */
    object Profile : Adapter<UiProfileQuery.Profile> {
        val RESPONSE_NAMES: List<String> = listOf("uiModules")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.Profile {
            var _uiModules: UiProfileQuery.UiModules? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or missing uiModules leaves Profile.uiModules null without an error.
                    0 -> _uiModules = UiModules.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UiProfileQuery.Profile(
                uiModules = _uiModules
            )
        }

        /**
         * Always writes the uiModules key, using JSON null when the model has none. fromJson reads
         * that null back as null, so the round trip holds.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.Profile) {
            writer.name("uiModules")
            UiModules.obj().nullable().toJson(writer, customScalarAdapters, value.uiModules)
        }
    }

    object UiModules : Adapter<UiProfileQuery.UiModules> {
        val RESPONSE_NAMES: List<String> = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.UiModules {
            var _edges: List<UiProfileQuery.Edge?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and passes each element through the nullable Edge
                    // adapter in order.
                    0 -> _edges = Edge.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // edges is required: no nullable() wraps the list, and !! fails with
            // NullPointerException if the key never appeared. Null entries inside the list are
            // kept, so [null, {...}] gives two items.
            return UiProfileQuery.UiModules(
                edges = _edges!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.UiModules) {
            writer.name("edges")
            // Writes the edges as a JSON array in list order, with null entries written as JSON
            // null.
            Edge.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object Edge : Adapter<UiProfileQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.Edge {
            var _node: UiProfileQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Node is wrapped with obj(true) because its fromJson rewinds; without
                    // buffering the node object, there would be nothing to go back to.
                    0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UiProfileQuery.Edge(
                node = _node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.Edge) {
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<UiProfileQuery.Node> {
        /**
         * Only __typename is listed, so the first pass over the node collects just the type name.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.Node {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _asUiProfile: UiProfileQuery.AsUiProfile? = null
            // possibleTypes("UiProfile") matches only that type name. A node of type UiProfile
            // gets asUiProfile filled in, while a node of any other type keeps asUiProfile null
            // but still keeps its __typename.
            if (possibleTypes("UiProfile").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                // Goes back to the start of the node object so AsUiProfile reads all of its
                // fields, not just the ones after __typename.
                reader.rewind()
                _asUiProfile = AsUiProfile.fromJson(reader, customScalarAdapters)
            }

            // __typename!! makes the type name mandatory, so a node object without it throws
            // NullPointerException.
            return UiProfileQuery.Node(
                __typename = ___typename!!,
                asUiProfile = _asUiProfile
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // asUiProfile's fields go into the same open object as __typename, with no key of
            // their own, which is the reverse of how fromJson read them.
            if (value.asUiProfile != null) {
                AsUiProfile.toJson(writer, customScalarAdapters, value.asUiProfile)
            }
        }
    }

    object AsUiProfile : Adapter<UiProfileQuery.AsUiProfile> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.AsUiProfile {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds after taking __typename so the fragment pass starts at the object's first
            // field.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UiProfileQuery.AsUiProfile(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename, then lets Fragments append the UiProfileFragment fields into the same
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.AsUiProfile) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Maps the whole node object onto UiProfileFragment. It rewinds first, so it reads
         * correctly whatever position the reader is at.
         */
        private object Fragments : Adapter<UiProfileQuery.AsUiProfile.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.AsUiProfile.Fragments {
                reader.rewind()
                val _uiProfileFragment = UiProfileFragmentImpl_ResponseAdapter.UiProfileFragment.fromJson(reader, customScalarAdapters)

                return UiProfileQuery.AsUiProfile.Fragments(
                    uiProfileFragment = _uiProfileFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.AsUiProfile.Fragments) {
                // The fragment fields are written directly, without writer.name, so they land
                // inside the enclosing node object.
                UiProfileFragmentImpl_ResponseAdapter.UiProfileFragment.toJson(writer, customScalarAdapters, value.uiProfileFragment)
            }
        }
    }

    /**
     * Reads uiModules through UiModules1, which gives the account branch its own model types even
     * though its JSON shape matches profile's.
     */
    object Account : Adapter<UiProfileQuery.Account> {
        val RESPONSE_NAMES: List<String> = listOf("uiModules")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.Account {
            var _uiModules: UiProfileQuery.UiModules1? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _uiModules = UiModules1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing uiModules under account is allowed and yields null here.
            return UiProfileQuery.Account(
                uiModules = _uiModules
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.Account) {
            writer.name("uiModules")
            UiModules1.obj().nullable().toJson(writer, customScalarAdapters, value.uiModules)
        }
    }

    object UiModules1 : Adapter<UiProfileQuery.UiModules1> {
        val RESPONSE_NAMES: List<String> = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.UiModules1 {
            var _edges: List<UiProfileQuery.Edge1?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _edges = Edge1.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // As with profile, edges under account must appear: without it, !! throws, and with an
            // empty array it yields an empty list.
            return UiProfileQuery.UiModules1(
                edges = _edges!!
            )
        }

        /**
         * Each list element goes through Edge1, nulls included, so the array length is kept.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.UiModules1) {
            writer.name("edges")
            Edge1.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object Edge1 : Adapter<UiProfileQuery.Edge1> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.Edge1 {
            var _node: UiProfileQuery.Node1? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Uses a buffered object again, because Node1.fromJson rewinds.
                    0 -> _node = Node1.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UiProfileQuery.Edge1(
                node = _node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.Edge1) {
            writer.name("node")
            Node1.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node1 : Adapter<UiProfileQuery.Node1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.Node1 {
            // This local stays null if the key never appears, and the !! below then turns that
            // into a failure.
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _asUiProfile1: UiProfileQuery.AsUiProfile1? = null
            // Applies the same type test as for profile nodes. A node such as {"__typename":
            // "UiProfile", ...} gets both fields set, while a node of any other type gets only
            // __typename.
            if (possibleTypes("UiProfile").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                // Rewinds so AsUiProfile1 re-reads the node from its first field.
                reader.rewind()
                _asUiProfile1 = AsUiProfile1.fromJson(reader, customScalarAdapters)
            }

            return UiProfileQuery.Node1(
                __typename = ___typename!!,
                asUiProfile1 = _asUiProfile1
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.Node1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Flattens the typed branch into the node object, the layout fromJson expects when it
            // reads the object back in.
            if (value.asUiProfile1 != null) {
                AsUiProfile1.toJson(writer, customScalarAdapters, value.asUiProfile1)
            }
        }
    }

    object AsUiProfile1 : Adapter<UiProfileQuery.AsUiProfile1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.AsUiProfile1 {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Restarts the buffered object before handing it to the fragment adapter.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UiProfileQuery.AsUiProfile1(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes the account-branch node's type name, then the fragment's fields into the same
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.AsUiProfile1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<UiProfileQuery.AsUiProfile1.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.AsUiProfile1.Fragments {
                reader.rewind()
                // The account branch decodes the same UiProfileFragment as profile, so any change
                // to that fragment's adapter affects all four root fields.
                val _uiProfileFragment = UiProfileFragmentImpl_ResponseAdapter.UiProfileFragment.fromJson(reader, customScalarAdapters)

                return UiProfileQuery.AsUiProfile1.Fragments(
                    uiProfileFragment = _uiProfileFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.AsUiProfile1.Fragments) {
                UiProfileFragmentImpl_ResponseAdapter.UiProfileFragment.toJson(writer, customScalarAdapters, value.uiProfileFragment)
            }
        }
    }

    /**
     * Reads uiModules through UiModules2. The response key is "uisubscription", all in lower case,
     * as listed in Data.RESPONSE_NAMES.
     */
    object Uisubscription : Adapter<UiProfileQuery.Uisubscription> {
        val RESPONSE_NAMES: List<String> = listOf("uiModules")

        /**
         * Starts null, so a missing or null uiModules under uisubscription gives a model whose
         * uiModules is null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.Uisubscription {
            var _uiModules: UiProfileQuery.UiModules2? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _uiModules = UiModules2.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UiProfileQuery.Uisubscription(
                uiModules = _uiModules
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.Uisubscription) {
            writer.name("uiModules")
            UiModules2.obj().nullable().toJson(writer, customScalarAdapters, value.uiModules)
        }
    }

    object UiModules2 : Adapter<UiProfileQuery.UiModules2> {
        val RESPONSE_NAMES: List<String> = listOf("edges")

        /**
         * Starts null so that a missing edges key can be told apart and rejected by the !! below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.UiModules2 {
            var _edges: List<UiProfileQuery.Edge2?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _edges = Edge2.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For example, {"edges": []} builds UiModules2 with an empty list, while {} throws at
            // the !!.
            return UiProfileQuery.UiModules2(
                edges = _edges!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.UiModules2) {
            writer.name("edges")
            Edge2.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object Edge2 : Adapter<UiProfileQuery.Edge2> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.Edge2 {
            var _node: UiProfileQuery.Node2? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the node so that Node2 can rewind over it.
                    0 -> _node = Node2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UiProfileQuery.Edge2(
                node = _node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.Edge2) {
            writer.name("node")
            Node2.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node2 : Adapter<UiProfileQuery.Node2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Uses the same two-pass read as the other nodes: the type name first, then, if it names
         * UiProfile, the whole object again.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.Node2 {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _asUiProfile2: UiProfileQuery.AsUiProfile2? = null
            // A node of type UiProfile fills asUiProfile2; other types leave it null.
            if (possibleTypes("UiProfile").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asUiProfile2 = AsUiProfile2.fromJson(reader, customScalarAdapters)
            }

            // A node that is missing __typename fails here through !!.
            return UiProfileQuery.Node2(
                __typename = ___typename!!,
                asUiProfile2 = _asUiProfile2
            )
        }

        /**
         * A node without the typed branch writes only __typename, so its other fields are not kept
         * through a round trip.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.Node2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.asUiProfile2 != null) {
                AsUiProfile2.toJson(writer, customScalarAdapters, value.asUiProfile2)
            }
        }
    }

    object AsUiProfile2 : Adapter<UiProfileQuery.AsUiProfile2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.AsUiProfile2 {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds so Fragments reads from the start of the object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UiProfileQuery.AsUiProfile2(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.AsUiProfile2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<UiProfileQuery.AsUiProfile2.Fragments> {
            /**
             * Reads the node afresh from its start and delegates every field to
             * UiProfileFragment's adapter.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.AsUiProfile2.Fragments {
                reader.rewind()
                val _uiProfileFragment = UiProfileFragmentImpl_ResponseAdapter.UiProfileFragment.fromJson(reader, customScalarAdapters)

                return UiProfileQuery.AsUiProfile2.Fragments(
                    uiProfileFragment = _uiProfileFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.AsUiProfile2.Fragments) {
                UiProfileFragmentImpl_ResponseAdapter.UiProfileFragment.toJson(writer, customScalarAdapters, value.uiProfileFragment)
            }
        }
    }

    /**
     * This adapter handles the root key "data" and is separate from the Data adapter above, which
     * holds all four root keys. It reads uiModules through UiModules3.
     */
    object Data1 : Adapter<UiProfileQuery.Data1> {
        val RESPONSE_NAMES: List<String> = listOf("uiModules")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.Data1 {
            var _uiModules: UiProfileQuery.UiModules3? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or missing uiModules under data gives a Data1 whose uiModules is
                    // null.
                    0 -> _uiModules = UiModules3.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UiProfileQuery.Data1(
                uiModules = _uiModules
            )
        }

        /**
         * Writes uiModules for the data branch, as JSON null when it is absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.Data1) {
            writer.name("uiModules")
            UiModules3.obj().nullable().toJson(writer, customScalarAdapters, value.uiModules)
        }
    }

    object UiModules3 : Adapter<UiProfileQuery.UiModules3> {
        val RESPONSE_NAMES: List<String> = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.UiModules3 {
            var _edges: List<UiProfileQuery.Edge3?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _edges = Edge3.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // !! requires edges to be present under data. An array of nulls such as [null, null]
            // still passes and gives two null edges.
            return UiProfileQuery.UiModules3(
                edges = _edges!!
            )
        }

        /**
         * Writes the data branch's edges array through Edge3, one element per list item.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.UiModules3) {
            writer.name("edges")
            Edge3.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object Edge3 : Adapter<UiProfileQuery.Edge3> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.Edge3 {
            var _node: UiProfileQuery.Node3? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Node3 rewinds, so the node is read through a buffered obj(true).
                    0 -> _node = Node3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UiProfileQuery.Edge3(
                node = _node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.Edge3) {
            writer.name("node")
            Node3.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node3 : Adapter<UiProfileQuery.Node3> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * The type name found here decides whether the node is read again as AsUiProfile3.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.Node3 {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _asUiProfile3: UiProfileQuery.AsUiProfile3? = null
            // Matches the type UiProfile only; on a match, the node is read a second time as
            // AsUiProfile3.
            if (possibleTypes("UiProfile").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asUiProfile3 = AsUiProfile3.fromJson(reader, customScalarAdapters)
            }

            return UiProfileQuery.Node3(
                __typename = ___typename!!,
                asUiProfile3 = _asUiProfile3
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.Node3) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Written only when the typed branch exists, so a node that is not a UiProfile
            // re-encodes to just its __typename.
            if (value.asUiProfile3 != null) {
                AsUiProfile3.toJson(writer, customScalarAdapters, value.asUiProfile3)
            }
        }
    }

    object AsUiProfile3 : Adapter<UiProfileQuery.AsUiProfile3> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Takes __typename, then rewinds for Fragments, so the model keeps both the type name and
         * the fragment.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.AsUiProfile3 {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds for the fragment pass over the same node object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UiProfileQuery.AsUiProfile3(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.AsUiProfile3) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<UiProfileQuery.AsUiProfile3.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery.AsUiProfile3.Fragments {
                reader.rewind()
                // Hands the data root field's node to UiProfileFragment, the same fragment the
                // other three branches use.
                val _uiProfileFragment = UiProfileFragmentImpl_ResponseAdapter.UiProfileFragment.fromJson(reader, customScalarAdapters)

                return UiProfileQuery.AsUiProfile3.Fragments(
                    uiProfileFragment = _uiProfileFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery.AsUiProfile3.Fragments) {
                // The fragment fields go straight into the open node object, which completes the
                // data branch's round trip.
                UiProfileFragmentImpl_ResponseAdapter.UiProfileFragment.toJson(writer, customScalarAdapters, value.uiProfileFragment)
            }
        }
    }
}
