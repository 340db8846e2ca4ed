/*
 * Holds a title, a description and an optional drawable icon, defaulting to empty strings and
 * null.
 */
package com.talsania.common.model

import android.graphics.drawable.Drawable

data class PlusModel(
    val title: String = "",
    val des: String = "",
    val icon: Drawable? = null,
)
