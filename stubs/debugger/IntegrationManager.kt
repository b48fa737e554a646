package debugger

/**
 * Stand-in for MoEngage's integration-verification module loader (not served). The module can't
 * be had, so [handler] holds no module.
 */
object IntegrationManager {
    /** The loaded integration module; none is bundled. */
    @JvmField
    val handler: Lazy<Any?> = lazyOf(null)
}
