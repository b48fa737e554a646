/*
 * Stands in for Zendesk classic messaging's Engine (Zendesk is not served): the conversation engine
 * that messaging.ObservableBase implements and messaging.ConversationSource runs.
 */
package messaging

/** A conversation engine: takes the user's events, tells its observers of updates, can be stopped. */
interface CartState {
    fun registerObserver(observer: UpdateObserver): Boolean
    fun unregisterObserver(observer: UpdateObserver): Boolean
    fun onEvent(event: ConversationEvent)
    fun stop()
}
