package com.talsania.common.model

/**
 * 聊天发送的数据
 */
data class MessageModel @JvmOverloads constructor(
    var model: String = "gpt-3.5-turbo",
    var messages: List<SendModel>
)
