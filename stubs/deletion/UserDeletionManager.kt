package deletion

/**
 * Stand-in for MoEngage's user-deletion module loader (not served). The module can't be had, so
 * [handler] holds no module.
 */
object UserDeletionManager {
    /** The loaded user-deletion module; none is bundled. */
    @JvmField
    val handler: Lazy<Any?> = lazyOf(null)
}
