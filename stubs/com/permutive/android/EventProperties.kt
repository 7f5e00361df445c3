// Stand-in for the Permutive Android SDK's event properties (see Permutive.kt): an immutable map
// of property names to strings, numbers, booleans or nested properties, built with a Builder.
package com.permutive.android

class EventProperties private constructor(val values: Map<String, Any>) {
    class Builder {
        private val values = LinkedHashMap<String, Any>()

        fun with(key: String, value: String) = apply { values[key] = value }
        fun with(key: String, value: Int) = apply { values[key] = value }
        fun with(key: String, value: Long) = apply { values[key] = value }
        fun with(key: String, value: Boolean) = apply { values[key] = value }
        fun with(key: String, value: EventProperties) = apply { values[key] = value }

        fun build() = EventProperties(values.toMap())
    }
}
