package sdkmodel

/**
 * Stand-in for MoEngage's parsed remote config payload (not served). Each value defaults to what
 * the config parser uses for a missing key, so ConfigPayload() is the config with no keys at all.
 * Statuses are "allowed" or "blocked"; intervals are in seconds.
 */
class ConfigPayload(
    @JvmField val analyticStatus: String = "allowed",
    @JvmField val inAppStatus: String = "allowed",
    @JvmField val gdprStatus: String = "allowed",
    @JvmField val appStatus: String = "blocked",
    @JvmField val devDebug: String = "blocked",
    @JvmField val pushFetchStatus: String = "allowed",
    @JvmField val securityLogStatus: String = "blocked",
    @JvmField val sessionInitInterval: Long = 1800L,
    @JvmField val pushFetchInterval: Long = 60L,
    @JvmField val sentBatchSizeInDataSync: Int = 30,
    @JvmField val uniqueIdRetention: Long = 2419200000L,
    @JvmField val crashActionSessionMigration: Long = 10800L,
    @JvmField val blockedEvents: HashSet<String> = HashSet(),
    @JvmField val filteredEvents: HashSet<String> = HashSet(),
    @JvmField val sessionTimeout: Long = 1800L,
    @JvmField val dataTokenExpiryEvents: HashSet<String> = HashSet(),
    @JvmField val eventsWithoutUIBatchSyncDisabled: HashSet<String> = HashSet(),
    @JvmField val sessionTrackingInterval: Long = 10800L,
    @JvmField val inactiveSessionTimeout: Long = 1800L,
    @JvmField val pipUserAttributes: HashSet<String> = HashSet(),
    @JvmField val securityLogSyncLogLevel: String = "no_log",
    @JvmField val defaultPiiIgnoreFields: HashSet<String> = HashSet(),
    @JvmField val playServicesCobrowsingSync: String = "blocked",
    @JvmField val inactiveSessionTimeoutAnalyticsStatus: String = "allowed",
    @JvmField val driverAuthSDKWhitelistedOrigin: HashSet<String> = HashSet(),
    @JvmField val baseTracking: HashSet<String> = HashSet(),
    @JvmField val backgroundBatchSyncDelay: Long = 43200L,
    @JvmField val appLoadBatching: String = "blocked",
    @JvmField val whitelistedDomain: Long = 604800L,
    @JvmField val retryAttempt: Int = 1000,
)
