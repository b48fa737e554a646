package livechat

/** The LiveChat window's settings: the licence id and the accessors handed to the chat window. */
class LiveChatConfig {
    var licenseId: String = ""
    var apiAccessors: HashMap<String, Any> = HashMap()
}
