package security

import com.moengage.core.internal.security.SecurityHandler

/**
 * Stand-in for MoEngage's security module loader (not served). The module can't be had, so
 * [handler] is null: storage encryption that needs it reports unsupported.
 */
object SecurityManager {
    /** The loaded security module; none is bundled. */
    @JvmField
    val handler: SecurityHandler? = null
}
