package debugger

/**
 * Stand-in for MoEngage's SDK debugger module loader (not served). The debugger module can't be
 * had, so [handler] holds no module.
 */
object SdkDebuggerManager {
    /** The loaded debugger module; none is bundled. */
    @JvmField
    val handler: Lazy<Any?> = lazyOf(null)
}
