/**
 * Stands in for Zendesk messaging's conversation-screen types (zendesk.messaging.android.internal
 * conversationscreen: connection status, message log entries, the event handler and timeout
 * callbacks), not served. Only what the project's app/tasks and messaging files use.
 */
package messaging

import java.util.Date

/** The chat's connection to the messaging server; [status] is the name sent with analytics events. */
enum class ConnectionState(@JvmField val status: String) {
    CONNECTING("connecting"),
    CONNECTED("connected"),
    DISCONNECTED("disconnected"),
}

/** Identifies a message log entry: conversation id and message id. */
data class EventKey(@JvmField val conversationId: String, @JvmField val messageId: String)

/** One entry of the message log, stamped with its time. */
open class MessageEntry(@JvmField val date: Date, @JvmField val text: String?, @JvmField val key: EventKey) : Entry()

/** Handles the events that the conversation screen sends (button clicks, retries). */
interface MessageFormatter {
    fun onEvent(event: ConversationEvent)
}

/** The conversation screen's side that takes the user's events. */
interface ModuleLoader {
    fun onEvent(conversationEvent: ConversationEvent)
}

/** Told when a scheduled wait runs out. */
fun interface TimeoutListener {
    fun onTimeout()
}

/** Marks its scheduler timed out and tells the listener. */
class TimeoutRunnable(
    private val scheduler: TimeoutScheduler,
    private val presenter: ModuleLoader,
    private val listener: TimeoutListener,
    private val kind: Int,
) : Runnable {
    override fun run() {
        scheduler.timedOut = true
        listener.onTimeout()
    }
}

/**
 * Holds the attachments picked for the next message (Belvedere's media holder, under the name
 * app.tasks.ComponentBundle uses): the input box shows their count.
 */
class EventBus {
    @JvmField
    val attachments: MutableList<Any> = ArrayList()
}

/** The content of one message: its id and text. */
data class MessageInfo(@JvmField val id: String, @JvmField val text: String?)

/** A message as a list item. */
data class MessageItem(@JvmField val id: String, @JvmField val info: MessageInfo?)

/** A message of the conversation, as the screen's message_deleted event names the one removed. */
class ChatMessage

/** One option of a message's action list, as the screen's action_option_clicked event carries it. */
class AccountSection
