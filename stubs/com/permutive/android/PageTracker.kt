// Stand-in for the Permutive Android SDK's page tracker (see Permutive.kt): a page view that is
// closed when the user leaves the page; sends nothing.
package com.permutive.android

class PageTracker {
    fun close() = Unit
}
