package app.config3

import kotlinx.serialization.Serializable

@Serializable
class NetworkRequestConfig private constructor(
    var networkDataSecurityConfig: NetworkDataSecurityConfig,
    val networkAuthorizationConfig: NetworkAuthorizationConfig,
    val shouldCacheConnection: Boolean
) {

    /**
     * The primary constructor is private, so callers go through this one and always get
     * shouldCacheConnection = true.
     */
    constructor(
        networkDataSecurityConfig: NetworkDataSecurityConfig,
        networkAuthorizationConfig: NetworkAuthorizationConfig
    ) : this(networkDataSecurityConfig, networkAuthorizationConfig, true)

    override fun toString(): String {
        return "NetworkRequestConfig(networkDataSecurityConfig=$networkDataSecurityConfig, " +
                "networkAuthorizationConfig=$networkAuthorizationConfig, " +
                "shouldCacheConnection=$shouldCacheConnection)"
    }
}
