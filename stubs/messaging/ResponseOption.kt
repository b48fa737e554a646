/*
 * Stand-in for Zendesk classic messaging's response option (MessagingItem.Option), which no
 * registry serves: one reply the user can pick, its id and its shown text.
 */
package messaging

/** One reply option of a Zendesk conversation. */
data class ResponseOption(
    @JvmField val id: String,
    @JvmField val text: String,
)
