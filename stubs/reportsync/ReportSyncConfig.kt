/**
 * Stands in for the marketing SDK's remote config block (not served) that its remote config
 * carries as pushConfig: the retention of unique ids and the whitelisted origins. Nothing reads
 * them yet.
 */
package reportsync

class ReportSyncConfig(
    @JvmField val uniqueIdRetention: Long,
    @JvmField val whitelistedOrigins: Set<String>,
)
