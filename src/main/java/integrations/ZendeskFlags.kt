package integrations

/** Whether MainActivity has set up Zendesk in this process. */
object ZendeskFlags {
    @JvmField
    var isZendeskInitialized = false
}
