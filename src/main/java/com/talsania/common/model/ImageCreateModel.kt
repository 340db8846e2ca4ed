/*
 * Carries a revised prompt and a URL, both nullable and null until assigned.
 */
package com.talsania.common.model

data class ImageCreateModel(
    var revised_prompt:String? =null,
    var url:String? =null
)
