// Stand-in for Firebase's Kotlin entry point (firebase-common-ktx, not served here): the app only
// reaches Firebase Analytics through it. Nothing is sent anywhere.
package com.google.firebase.ktx

object Firebase
