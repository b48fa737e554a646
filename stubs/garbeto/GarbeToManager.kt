package garbeto

/**
 * Stand-in for MoEngage's GarbeTo module loader (not served). The module can't be had, so [state]
 * holds no loaded module.
 */
object GarbeToManager {
    /** The loaded GarbeTo module; none is bundled. */
    @JvmField
    val state: Any? = null
}
