/*
 * Generic reply wrapper: status code, msg text, payload T; covariant type.
 */
package com.talsania.common.model

data class BaseModel<out T>(
    val code: Int,
    val msg: String,
    val data: T
)
