package com.talsania.common.model

/**
 * One conversation. groupType: 1 chat, 2 explore. itemSize counts its sent and received messages;
 * the laseItem fields (sic) describe its newest message.
 */
data class ChatGroupModel(
    var id: String = "",
    var createTime: Long = 0,
    var groupType: Int = 1,
    var itemSize: Int = 0,
    var laseItemTime: Long = 0,
    var laseItemType: Int = 0,
    var lastItemData: String? = null,
)
