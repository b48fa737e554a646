/**
 * Stands in for the marketing SDK's remote analytics config (not served), the one its remote
 * config carries as analyticsConfig: how long a session lasts after the last interaction, in
 * milliseconds, and the query keys that name a traffic source.
 */
package sessionsync

class SessionSyncConfig(
    @JvmField val sessionExpiryTime: Long,
    @JvmField val sourceIdentifiers: Set<String>,
)
