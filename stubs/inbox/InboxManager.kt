package inbox

/**
 * Stand-in for MoEngage's inbox module loader (not served). The inbox module can't be had, so
 * [handler] holds no module.
 */
object InboxManager {
    /** The loaded inbox module; none is bundled. */
    @JvmField
    val handler: Lazy<Any?> = lazyOf(null)
}
