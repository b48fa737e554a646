/*
 * Stands in for Zendesk classic messaging's MessagingState.TypingState (Zendesk is not served): the
 * typing indicator that the conversation screen's state carries.
 */
package state

/**
 * Whether the agent is typing, and the agent ([agent], null when unknown). [kind] is the selector
 * of the R8 form that messaging.ConversationViewModel calls; nothing reads it.
 */
class IndicatorState(
    @JvmField val isTyping: Boolean,
    @JvmField val agent: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
)
