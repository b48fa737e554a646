package app.navigation

import events.AdvisoryEvent

/** No-op handler for advisory events. */
object NoOpFunction : (AdvisoryEvent) -> Unit {
    /**
     * Ignores every event. One shared instance serves all callers.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") advisoryEvent: AdvisoryEvent) = Unit
}
