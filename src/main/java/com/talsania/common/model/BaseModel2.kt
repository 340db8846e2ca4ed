package com.talsania.common.model

/**
 * Same shape as BaseModel, but the text field is named message, not msg.
 */
data class BaseModel2<out T>(
    val code: Int,
    val message: String,
    val data: T
)
