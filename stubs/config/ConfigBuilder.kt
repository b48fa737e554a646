/*
 * Stands in for Zendesk classic messaging's MessagingState.Builder (Zendesk is not served): the
 * builder that app.tasks.ConversationConfig.toBuilder fills.
 */
package config

import app.tasks.ConversationConfig
import messaging.ConnectionState
import messaging.FileInfo
import state.IndicatorState

/** A changed copy of a [ConversationConfig]: set the fields, then [build]. */
class ConfigBuilder {
    @JvmField var parts: List<*>? = null
    @JvmField var listener: Boolean = false
    @JvmField var avatarList: IndicatorState? = null
    @JvmField var conversationConfig: ConnectionState? = null
    @JvmField var next: String? = null
    @JvmField var fetchError: FileInfo? = null
    @JvmField var items: Int = 0

    fun build(): ConversationConfig =
        ConversationConfig(parts, listener, avatarList, conversationConfig, next, fetchError, items)
}
