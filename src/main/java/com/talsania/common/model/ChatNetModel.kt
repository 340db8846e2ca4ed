/*
 * Holds one optional string, data, which defaults to null.
 */
package com.talsania.common.model

data class ChatNetModel(
    var data: String? = null
)
