/*
 * Pairs a language string with a confidence value stored as a Double.
 */
package com.talsania.common.model

data class VoiceLanguageModel(
    val lang: String,
    val confidence: Double,
)
