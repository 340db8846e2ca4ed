// Stand-in for the Firebase Realtime Database KTX extension (firebase-database-ktx, which no registry
// serves): Firebase.database(url).
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

fun Firebase.database(url: String): FirebaseDatabase = FirebaseDatabase.getInstance(url)
