package livechatstate

import livechat.LiveChatConfig

/** The LiveChat configuration set by MainApplication; null while LiveChat is off. */
object LiveChatState {
    var configuration: LiveChatConfig? = null
}
