/*
 * Stands in for Zendesk classic messaging's UpdateObserver (Zendesk is not served).
 */
package messaging

/** Told of each update of the conversation engine it is registered with. */
interface UpdateObserver {
    fun update(update: ConversationUpdate)
}
