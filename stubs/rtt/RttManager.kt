package rtt

/**
 * Stand-in for MoEngage's real-time trigger module loader (not served). The module can't be had, so [state]
 * holds no loaded module.
 */
object RttManager {
    /** The loaded real-time trigger module; none is bundled. */
    @JvmField
    val state: Any? = null
}
