/**
 * Stands in for MoEngage core's AnalyticsHandler (the SDK's user-session tracker; MoEngage is not
 * served): only the member its log suppliers (AnalyticsLogSupplier, SourceLogSupplier,
 * LogMessages) read, the current user session, printed into their messages.
 */
package app.analytics

class AnalyticsHandler {
    /** The current user session; null until one is created. */
    var session: Any? = null
}
