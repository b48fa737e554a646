package app.dispatch

/**
 * Builds a log message of the analytics handler from [value] only when invoked; [kind] picks the
 * calling method. handler is never read.
 */
class AnalyticsFacade(
    private val kind: Int,
    private val handler: Any,
    private val value: Any?,
) : () -> Any? {
    override fun invoke(): Any = when (kind) {
        2 -> "Core_AnalyticsHandler onActivityStart() : Activity meta: $value"
        else -> "Core_AnalyticsHandler : $value"
    }
}
