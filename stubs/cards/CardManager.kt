package cards

/**
 * Stand-in for MoEngage's cards module loader (not served). The cards module can't be had, so
 * [handler] holds no module and the core's module list leaves cards out.
 */
object CardManager {
    /** The loaded cards module; none is bundled. */
    @JvmField
    val handler: Lazy<Any?> = lazyOf(null)
}
