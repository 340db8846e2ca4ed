/*
 * Describes one row of a conversation with mutable fields, so a row's type, text and voice state
 * can change in place while the same object stays in the list.
 */
package com.talsania.common.model

/**
 * One chat row. type: 1 guide, 2 sent, 3 received, 4 receiving, 5 error notice, 6 watch ad,
 * 7 remove limits, 8 explore opener. voiceType: 0 idle, 1 loading, 2 playing.
 *
 * A plain class rather than a data class: the view model removes rows with List.remove(Object),
 * which must take the very row it was given, not the first one with equal fields. The @Transient
 * flags are screen state that the history store (JSON through Gson) leaves out, so a reloaded
 * chat starts with them cleared.
 */
class ChatModel {
    var id: String = ""
    var createTime: Long = 0
    var data: String? = null
    var groupID: String = ""
    var type: Int = 0
    @Transient
    var isShowSuggestion: Boolean = false
    @Transient
    var isShowResend: Boolean = false
    @Transient
    var voiceType: Int = 0
    /**
     * Kept in the history, unlike voiceType, so a reloaded row still points at the audio file that
     * ResponseParser wrote.
     */
    var voicePath: String? = null
    @Transient
    var isShowWatchAdLoading: Boolean = false
}
