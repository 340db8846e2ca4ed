/*
 * Holds one chat message as a role and content pair, and MessageModel sends a list of these.
 */
package com.talsania.common.model

data class SendModel(
    var role: String,
    var content: String
)
