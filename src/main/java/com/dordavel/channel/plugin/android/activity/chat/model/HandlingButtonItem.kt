/*
 * Describes a chat list item that holds workflow buttons and whether one was clicked; both are
 * changed through setters that return the item so calls can be chained.
 */
package com.dordavel.channel.plugin.android.activity.chat.model

import com.dordavel.channel.plugin.android.activity.chat.type.MessageType
import io.channel.plugin.android.model.api.WorkflowButton

class HandlingButtonItem : MessageItem {
    /**
     * A fixed key near the top of the Long range, so every instance shares the same key whatever
     * it holds.
     */
    override fun getPrimaryKey(): Long = Long.MAX_VALUE - 3
    override fun getSecondaryKey(): String = type.name
    override fun getType(): MessageType = MessageType.HANDLING_BUTTON

    var isClicked: Boolean = false
        private set

    var buttons: List<WorkflowButton> = listOf()
        private set

    fun setClicked(isClicked: Boolean): MessageItem {
        this.isClicked = isClicked
        return this
    }

    fun setButtons(buttons: List<WorkflowButton>?): MessageItem {
        // A null list becomes an empty list, so readers of buttons never see null.
        this.buttons = buttons ?: listOf()
        return this
    }
}
