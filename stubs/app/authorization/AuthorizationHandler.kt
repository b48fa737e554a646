/**
 * Stands in for MoEngage's device authorization (Core_AuthorizationHandler), not served: the
 * request handler stored under "AuthorizationInterceptorRequestHandler" that RequestInterceptor
 * asks for the JWT. MoEngage's auth service can't be had here, so no token is ever fetched.
 */
package app.authorization

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import moengage.model.SdkInstance

/**
 * The token of one SDK instance: [token] is cached under this object's lock by its caller;
 * [fetchToken] and [retryToken] mark the attempt and, with no auth service here, give null.
 */
class AuthorizationHandler(
    @JvmField val context: Context,
    @JvmField val sdkInstance: SdkInstance,
) {
    @JvmField
    val tag = "Core_AuthorizationHandler"

    @JvmField
    var token: String? = null

    /** Whether a token was asked for in this session, and whether one was had. */
    @JvmField
    val authorizationAttempted = MutableStateFlow(false)

    @JvmField
    val authorizationSucceeded = MutableStateFlow(false)

    /** Asks for a token; null, as there is no auth service to ask. */
    fun fetchToken(): String? {
        sdkInstance.logger.print { "$tag fetchToken() : no authorization service" }
        authorizationAttempted.value = true
        return null
    }

    /** Asks for a token to replace [oldToken] after a 401; null, as [fetchToken]. */
    fun retryToken(oldToken: String?): String? = synchronized(this) {
        if (token != null && token != oldToken) token else fetchToken().also { token = it }
    }
}
