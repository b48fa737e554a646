package app.rest

import android.content.Context
import app.authority.AuthorityEntry
import app.dispatch.DebuggerInstances
import moengage.model.SdkInstance

/**
 * The marketing SDK's authorities of one instance (Core_AuthorityHandler), the request handler
 * stored under "AuthorityInterceptorRequestHandler": the stored authorities, loaded on first use,
 * the next one that is not blocked, and the [lock] under which RequestInterceptor marks one
 * blocked and stores the list again.
 */
class AuthorityHandler(
    @JvmField val context: Context,
    @JvmField val sdkInstance: SdkInstance,
) {
    @JvmField
    val tag = "Core_AuthorityHandler"

    @JvmField
    val lock = Any()

    /** Null until [loadAuthorities] runs. */
    @JvmField
    var authorities: MutableList<AuthorityEntry>? = null

    /** Reads the stored authorities of this instance. */
    fun loadAuthorities() {
        authorities = DebuggerInstances.getRepository(sdkInstance, context).getAuthorities().toMutableList()
    }

    /** The first authority that is not blocked, or null when there is none. */
    fun nextAuthority(): String? = synchronized(lock) {
        sdkInstance.logger.print { "$tag nextAuthority() : " }
        if (authorities == null) {
            loadAuthorities()
        }
        authorities?.firstOrNull { !it.isBlocked }?.url
    }
}
