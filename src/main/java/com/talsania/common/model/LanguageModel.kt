/*
 * Describes one language option with its display name, an id that defaults to 1, and a selected
 * flag.
 */
package com.talsania.common.model

data class LanguageModel(
    val language: String = "",//原文本
    val local: String = "",//本地化后的语言
    val name: String = "",//显示的名称
    val id: Int = 1,
    val isSelect: Boolean = false,//是否选中
)
