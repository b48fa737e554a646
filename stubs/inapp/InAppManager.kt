package inapp

/**
 * Stand-in for MoEngage's in-app module loader (not served). The module can't be had, so [state]
 * holds no loaded module.
 */
object InAppManager {
    /** The loaded in-app module; none is bundled. */
    @JvmField
    val state: Any? = null
}
