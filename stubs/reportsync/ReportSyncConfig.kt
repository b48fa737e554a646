package reportsync

/**
 * Stand-in for MoEngage's remote report settings (not served): how long a unique id is kept, and
 * the origins whitelisted for authentication.
 */
class ReportSyncConfig(
    @JvmField val uniqueIdRetention: Long,
    @JvmField val whitelistedOrigins: Set<String>,
)
