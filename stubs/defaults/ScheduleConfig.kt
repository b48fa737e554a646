package defaults

/**
 * Stand-in for MoEngage's remote scheduling settings (not served); [kind] tells which defaults it
 * was built with. The remote config carries it unread.
 */
class ScheduleConfig(@JvmField val kind: Int)
