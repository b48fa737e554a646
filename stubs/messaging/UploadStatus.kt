/*
 * Stand-in for Zendesk classic messaging's query status (MessagingItem.Query.Status), which no
 * registry serves: where a message the user sent stands.
 */
package messaging

/** Delivery state of a sent message or file; FAILED may be retried, FAILED_NO_RETRY may not. */
enum class UploadStatus {
    PENDING,
    DELIVERED,
    FAILED,
    FAILED_NO_RETRY,
}
