/*
 * Stands in for Zendesk classic messaging's AttachmentSettings (Zendesk is not served): the
 * attachment settings that the conversation screen's state (app.tasks.ConversationConfig) carries.
 */
package messaging

/**
 * The chat's attachment settings: the largest file it accepts ([maxFileSize]) and whether files may
 * be sent at all ([sendingEnabled]).
 */
class FileInfo @JvmOverloads constructor(
    @JvmField val maxFileSize: Long = 0L,
    @JvmField val sendingEnabled: Boolean = false,
)
