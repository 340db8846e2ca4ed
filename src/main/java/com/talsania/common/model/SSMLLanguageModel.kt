/*
 * Pairs a language code with a voice name, and neither field has a default.
 */
package com.talsania.common.model

data class SSMLLanguageModel(

    val languageCode:String,
    val voiceName:String,
)
