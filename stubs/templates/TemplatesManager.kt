package templates

/**
 * Stand-in for MoEngage's rich notification templates module loader (not served). The module can't be had, so [state]
 * holds no loaded module.
 */
object TemplatesManager {
    /** The loaded rich notification templates module; none is bundled. */
    @JvmField
    val state: Any? = null
}
