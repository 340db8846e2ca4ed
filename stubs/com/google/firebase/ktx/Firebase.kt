// Stand-in for the Firebase KTX entry point (com.google.firebase.ktx.Firebase), which no registry serves:
// the object the Kotlin extensions hang on (Java reaches it as Firebase.INSTANCE).
package com.google.firebase.ktx

object Firebase
