/*
 * Stands in for Zendesk classic messaging's Update (Zendesk is not served): what an engine hands
 * to its observers.
 */
package messaging

/** One update of a conversation engine, handed to its [UpdateObserver]s. */
open class ConversationUpdate
