/*
 * Stands in for Zendesk classic messaging's AttachmentSettings (Zendesk is not served): the
 * attachment settings that the conversation screen's state (app.tasks.ConversationConfig) carries.
 */
package messaging

/** The chat's attachment settings; the project's files only pass it on. */
class FileInfo
