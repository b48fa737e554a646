package remoteconfig

/**
 * Stand-in for MoEngage's built-in remote config defaults (not served): the event sets that every
 * config starts from before the payload's own are added. None are built in here.
 */
object RemoteConfigDefaults {
    @JvmField
    val filteredEvents: Set<String> = emptySet()

    @JvmField
    val dataTokenExpiryEvents: Set<String> = emptySet()
}
