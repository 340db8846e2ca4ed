/*
 * Immutable group of keyword, value and enKeyword strings, none nullable.
 */
package com.talsania.common.model

data class CommandModel(
    val keyword: String,
    val value: String,
    val enKeyword: String
)
