package defaults

/**
 * Stand-in for MoEngage's remote network settings (not served); [kind] tells which defaults it was
 * built with. The remote config carries it unread.
 */
class NetworkConfig(@JvmField val kind: Int)
