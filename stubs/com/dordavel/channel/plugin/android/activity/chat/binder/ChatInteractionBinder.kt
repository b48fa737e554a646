package com.dordavel.channel.plugin.android.activity.chat.binder

import com.dordavel.rx.functions.Action1
import io.channel.plugin.android.model.api.WorkflowEntry

/**
 * Stand-in for Channel.io's plugin class ChatInteractionBinder (relocated), which no registry
 * serves. Binds a chat's workflow state; Channel.io's chat can't be had, so a bind ([a]) changes
 * nothing.
 */
open class ChatInteractionBinder {
    companion object {
        @JvmStatic fun a(binder: ChatInteractionBinder, action: Action1<*>, first: Map<*, *>, second: Map<*, *>, entry: WorkflowEntry, time: Long) {}
    }
}
