/*
 * Stands in for the Facebook SDK's AccessTokenManager (com.facebook) under the mangled path
 * token.TokenManager, as the token refresh's batch callback (app.dispatch.DispatchRunnable kind 14)
 * reads it: the current token, handed on to the real manager, and the refresh-in-progress flag,
 * which the real manager keeps private.
 */
package token

import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import java.util.concurrent.atomic.AtomicBoolean

class TokenManager private constructor(private val manager: AccessTokenManager) {
    /** AccessTokenManager.currentAccessToken */
    val currentToken: AccessToken?
        get() = manager.currentAccessToken

    /** Set while a refresh runs, so that only one runs at a time. */
    @JvmField
    val refreshInProgress: AtomicBoolean = AtomicBoolean(false)

    /** Makes [token] the current token; the real setter always saves it to the token cache. */
    fun setCurrentToken(token: AccessToken?, saveToCache: Boolean) {
        manager.currentAccessToken = token
    }

    companion object {
        @Volatile
        private var instance: TokenManager? = null

        /** The one manager, over AccessTokenManager.getInstance(). */
        @JvmStatic
        fun getInstance(): TokenManager =
            instance ?: synchronized(this) {
                instance ?: TokenManager(AccessTokenManager.getInstance()).also { instance = it }
            }
    }
}
