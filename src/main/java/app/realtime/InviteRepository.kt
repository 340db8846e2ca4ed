/*
 * Writes and reads invite records in the Firebase Realtime Database under the invite node, keyed
 * by a root id, and reports each outcome through a callback. saveInvite merges the fields of an
 * InviteInfo into that node, and loadInvites reads the node back and turns each child into an
 * InviteInfo.
 */
package app.realtime

import app.common.AppLogger
import com.talsania.chat.master.realtime.InviteInfo
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

object InviteRepository {
    fun saveInvite(inviteInfo: InviteInfo, rootId: String, listener: InviteAddCallback?) {
        // updateChildren merges, so existing children under rootId that are missing from the map
        // are kept.
        Firebase
            .database("https://your-project-default-rtdb.firebaseio.example/")
            .reference
            .child("invite")
            .child(rootId)
            .updateChildren(inviteInfo.toMap())
            .addOnSuccessListener{ listener?.onAddSuccess() }
            .addOnFailureListener { listener?.onAddFailed(it.message ?: "unknown") }
    }

    fun loadInvites(rootId: String, listener: InviteQueryCallback) {
        val profileReference = Firebase
            .database("https://your-project-default-rtdb.firebaseio.example/")
            .reference
            .child("invite")
            .child(rootId)
        profileReference.get().addOnSuccessListener {
            AppLogger.log("Got value ${it.value}")

            val list: MutableList<InviteInfo> = mutableListOf()
            if (it.value != null) {
                // The node's value is cast to a map, and each child key and its stringified value
                // become one InviteInfo, so children {a: x, b: y} give two entries.
                val map = it.value as Map<*, *>
                for (key in map.keys) {
                    AppLogger.log("map[${key}] = ${map[key]}")
                    list.add(InviteInfo(key.toString(), map[key].toString()))
                }
            }
            // A missing node gives an empty list, not a failure.
            listener.onQuerySuccess(ArrayList(list))
        }.addOnFailureListener {
            AppLogger.log("Error getting data = ${it.message}")
            listener.onQueryFailed(it.message ?: "unknown")
        }
    }
}
