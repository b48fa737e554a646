/*
 * Describes a chat list item for a language-change log, built from the message it follows, with
 * the current and proposed language, a confirm flag and the choices to offer.
 */
package com.dordavel.channel.plugin.android.activity.chat.model

import com.dordavel.channel.plugin.android.activity.chat.type.MessageType
import com.dordavel.channel.plugin.android.model.rest.Language
import com.dordavel.channel.plugin.android.model.rest.Message

data class ChatLanguageChangeLogItem(
    private val originMessage: Message,
    val actualCurrentLanguageName: String,
    val actualCurrentLanguageCode: String,
    val expectedChangeLanguageCode: String,
    val expectedChangeLanguageName: String,
    val isConfirm: Boolean,
    val availableLanguages: List<Language>
) : MessageItem {

    /**
     * The key is the origin message's createdAt plus one, so a message created at 1000 gives 1001
     * and this item keys just above that timestamp.
     */
    override fun getPrimaryKey(): Long = originMessage.createdAt + 1
    override fun getSecondaryKey(): String = type.name
    override fun getType(): MessageType = MessageType.LANGUAGE_CHANGE_LOG

}
