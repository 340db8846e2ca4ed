/*
 * Holds which side a floating item sits on and its y position, defaulting to the right side and
 * -1.
 */
package com.talsania.common.model

data class FloatLocationModel(
    val isRight: Boolean = true,
    val y: Int = -1
)
