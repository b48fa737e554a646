/**
 * Stands in for Zendesk messaging's message log entry types (zendesk.messaging.android.internal
 * conversationscreen's MessageLogEntry and its kinds), not served: [Entry] is the base of every row
 * of the conversation's message log; a [MessageEntry] is a message, a [StatusEntry] a status line
 * between messages and a [HeaderEntry] the log's header. Only the types that the project's
 * app/tasks files test for.
 */
package messaging

/** One row of the conversation's message log. */
abstract class Entry

/** A status row of the message log (a divider between messages). */
class StatusEntry : Entry()

/** The header row of the message log. */
class HeaderEntry : Entry()
