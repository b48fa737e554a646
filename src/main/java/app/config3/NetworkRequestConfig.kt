/*
 * Holds the network data-security and authorization configs plus a connection-caching flag, built
 * through one of two public constructors that both delegate to the private primary one.
 */
package app.config3

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
class NetworkRequestConfig private constructor(
    var networkDataSecurityConfig: NetworkDataSecurityConfig,
    val networkAuthorizationConfig: NetworkAuthorizationConfig,
    val shouldCacheConnection: Boolean
) {

    /**
     * Public callers cannot choose shouldCacheConnection; this constructor always sets it to true.
     */
    constructor(
        networkDataSecurityConfig: NetworkDataSecurityConfig,
        networkAuthorizationConfig: NetworkAuthorizationConfig
    ) : this(networkDataSecurityConfig, networkAuthorizationConfig, true)

    // Used by the serializer; fails unless all three fields were read.
    constructor(
        seen: Int,
        networkDataSecurityConfig: NetworkDataSecurityConfig?,
        networkAuthorizationConfig: NetworkAuthorizationConfig?,
        shouldCacheConnection: Boolean
    ) : this(
        seen.let {
            // The mask must be 7 (bits 1, 2 and 4); it throws before the casts run.
            if (7 != (seen and 7)) {
                // For seen = 5 (bits 1 and 4 only), 5 and 7 is 5, so it throws for the missing
                // authorization element.
                throwMissingFieldException(seen, 7, NetworkRequestConfigSerializer.descriptor)
            }
            networkDataSecurityConfig as NetworkDataSecurityConfig
        },
        networkAuthorizationConfig as NetworkAuthorizationConfig,
        shouldCacheConnection
    )

    /**
     * Lists all three fields by name, each printed with its own toString output.
     */
    override fun toString(): String {
        return "NetworkRequestConfig(networkDataSecurityConfig=$networkDataSecurityConfig, " +
                "networkAuthorizationConfig=$networkAuthorizationConfig, " +
                "shouldCacheConnection=$shouldCacheConnection)"
    }
}
