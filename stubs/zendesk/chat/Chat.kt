package zendesk.chat

import android.content.Context

/**
 * Stand-in for Zendesk's chat module (zendesk.chat.Chat), which no registry serves. Zendesk's chat
 * service can't be had: [init] records the account key.
 */
enum class Chat {
    INSTANCE;

    var accountKey: String? = null
        private set

    fun init(context: Context, accountKey: String) {
        this.accountKey = accountKey
    }
}
