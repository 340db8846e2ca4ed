/*
 * Reports either that the invite was stored or a failure with a message.
 */
package app.realtime

/**
 * The outcome of InviteRepository.saveInvite.
 */
interface InviteAddCallback {
    fun onAddSuccess()

    fun onAddFailed(errorMessage: String)
}
