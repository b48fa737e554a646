package chat

/**
 * What the app keeps about its chat SDKs between screens: whether MainActivity has set Freshchat
 * up (it does so only when the config names its domain, app id and key).
 */
object ShapeModifiers {
    @JvmField
    var isFreshChatInitialized: Boolean = false
}
