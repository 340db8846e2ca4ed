/*
 * Pairs resource ids for a keyword, its description and its English keyword with an optional list
 * of value strings, null by default.
 */
package com.talsania.common.model

import java.util.ArrayList

data class ItemSuggestionsModel @JvmOverloads constructor(
    val keywordRes: Int,//关键字
    val valueRes: Int,//关键字描述
    val enKeywordRes: Int,//关键字英文
    val valueData: ArrayList<String>? = null,
)
