/*
 * Delivers the loaded invites as one list, or a failure with a message.
 */
package app.realtime

import com.talsania.chat.master.realtime.InviteInfo

/**
 * The outcome of InviteRepository.loadInvites.
 */
interface InviteQueryCallback {
    fun onQuerySuccess(inviteList: ArrayList<InviteInfo>)

    fun onQueryFailed(errorMessage: String)
}
