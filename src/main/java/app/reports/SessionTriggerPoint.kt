package app.reports

/** Why the reports handler batches or syncs data: a user session expired and a new one starts. */
enum class SessionTriggerPoint {
    USER_SESSION_EXPIRED,
}
