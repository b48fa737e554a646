package sessionsync

/**
 * Stand-in for MoEngage's remote analytics session settings (not served): how long an inactive
 * session lasts, in milliseconds, and the user attributes that identify a traffic source.
 */
class SessionSyncConfig(
    @JvmField val sessionExpiryTime: Long,
    @JvmField val sourceIdentifiers: Set<String>,
)
