package com.talsania.common.model

/**
 * The translate server's reply (TranslateApiService).
 * Same shape as BaseModel, but the text field is named message, not msg.
 */
data class TranslateBaseModel<out T>(
    val code: Int,
    val message: String,
    val data: T
)
