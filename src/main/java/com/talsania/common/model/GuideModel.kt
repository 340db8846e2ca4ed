/*
 * Bundles a drawable resource id with the title, detail text and button label for one guide entry.
 */
package com.talsania.common.model

import androidx.annotation.DrawableRes

data class GuideModel(
    @DrawableRes val icon: Int,
    val title: String,
    val detail: String,
    val buttonText: String,
)
