/*
 * Stands in for the Facebook SDK's access-token refresh batch callback (the lambda that
 * AccessTokenManager.refreshCurrentAccessTokenImpl adds to its GraphRequestBatch) under the mangled
 * path token.TokenRefreshCallback: what the refresh gathered, which
 * app.dispatch.DispatchRunnable kind 14 turns into the new current token.
 */
package token

import com.facebook.AccessToken
import java.util.concurrent.atomic.AtomicBoolean

class TokenRefreshCallback(
    /** The token being refreshed. */
    @JvmField val token: AccessToken,
    @JvmField val refreshResult: RefreshResult,
    /** Whether the permissions request succeeded; the three sets count only then. */
    @JvmField val permissionsCallSucceeded: AtomicBoolean,
    @JvmField val permissions: Set<String?>,
    @JvmField val declinedPermissions: Set<String?>,
    @JvmField val expiredPermissions: Set<String?>,
    @JvmField val tokenManager: TokenManager,
) {
    /** AccessTokenManager.RefreshResult: the refresh request's answer; 0 or null where absent. */
    class RefreshResult {
        @JvmField var accessToken: String? = null
        /** The absolute expiry, in epoch seconds. */
        @JvmField var expiresAt: Int = 0
        /** The expiry relative to now, in seconds. */
        @JvmField var expiresIn: Int = 0
        /** The data access expiry, in epoch seconds. */
        @JvmField var dataAccessExpiration: Long? = null
        @JvmField var graphDomain: String? = null
    }
}
