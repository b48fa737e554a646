/*
 * Intercepts REST requests in one of three ways, chosen by mode. Mode 0 adds authorization
 * headers, mode 1 retries with a new token after a 401, and any other value, which the
 * AuthorityHandler constructor sets to 2, rotates through request authorities while the response
 * fails with -1200. The handler is stored untyped and cast to AuthorizationHandler or
 * AuthorityHandler to match the branch, so mode and handler must agree or the cast throws. Each
 * branch rebuilds the ApiRequest where needed and passes it to chain.proceed, returning the
 * resulting ApiResponse.
 */
package app.network4

import app.dispatch.DebuggerInstances
import app.ui.util.UiHelpers
import io.sentry.internal.debugmeta.c_2
import app.chain.Chain
import app.chain.Interceptor
import java.security.InvalidKeyException
import app.rest.ApiError
import app.rest.ApiRequest
import app.rest.ApiRequestBuilder
import app.rest.AuthorityHandler
import app.rest.RequestType
import app.response.ApiResponse
import app.errors.RequestException
import app.authorization.AuthorizationHandler
import app.authority.AuthorityEntry

class RequestInterceptor : Interceptor {

    val mode: Int
    /**
     * Held as Any so that one class can serve both handler types. For example, an
     * AuthorizationHandler given mode 2 reaches the else branch and throws ClassCastException
     * there.
     */
    val handler: Any

    constructor(handler: AuthorizationHandler, mode: Int) {
        this.mode = mode
        this.handler = handler
    }

    constructor(handler: AuthorityHandler) {
        mode = 2
        this.handler = handler
    }

    override fun intercept(chain: Chain): ApiResponse {
        return when (mode) {

            // Adds the authorization headers to requests that need them
            0 -> {
                chain.log(
                    "Core_RestClient_AuthorizationInterceptor",
                    "intercept(): Will try to authorize request "
                )

                val authHandler = handler as AuthorizationHandler

                // Both flags are read while holding the handler's monitor. The request fails fast
                // only when UiHelpers.enabled is set and an attempt was made that did not succeed.
                val deviceAuthFailed = synchronized(authHandler) {
                    UiHelpers.enabled && authHandler.authorizationAttempted.value && !authHandler.authorizationSucceeded.value
                }

                if (deviceAuthFailed) {
                    chain.logError(
                        "Core_RestClient_AuthorizationInterceptor",
                        "intercept(): Device authorization failed in current session ",
                        null
                    )
                    // Returns a synthetic 401 without calling chain.proceed, so later interceptors
                    // and the network are skipped.
                    return ApiResponse(ApiError(401, "Device authorization failed in current session"))
                }

                val request = chain.value
                val apiRequest = request.a_4 as ApiRequest

                val builder = ApiRequestBuilder(apiRequest)

                chain.log(
                    "Core_RestClient_AuthorizationInterceptor",
                    "intercept(): authentication required? = ${apiRequest.authRequired}"
                )

                if (apiRequest.authRequired) {

                    // When the project's network authorization config is disabled, the token is
                    // null, which leads to the 401 below.
                    val token = if (!authHandler.sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isEnabled) {
                        authHandler.sdkInstance.logger.print(2) {
                            "${authHandler.tag} isRtt: Feature disabled for this project. Returning empty token."
                        }
                        null
                    } else {
                        synchronized(authHandler) {
                            // The token is fetched once and then reused
                            if (authHandler.token == null) {
                                // If fetchToken returns null, the field stays null and the next
                                // authorized request tries to fetch again.
                                authHandler.token = authHandler.fetchToken()
                            }
                            authHandler.token
                        }
                    }

                    // Both a disabled feature and a failed fetch end here with a 401, and no
                    // request is sent.
                    if (token == null) {
                        return ApiResponse(ApiError(401, "Authorization Token can't be null"))
                    }

                    builder.addHeader("MOENGAGE-AUTH-VERSION", "v1")
                    builder.addHeader("Authorization", "Bearer $token")
                }

                // Requests that do not require auth pass through with their headers untouched.
                val updatedRequest = builder.build()
                return chain.proceed(c_2(updatedRequest, null))
            }

            // Retries the request with a new token after a 401 response
            1 -> {
                chain.log(
                    "Core_RestClient_AuthorizationRetryInterceptor",
                    "intercept(): Will Retry to authorize request if required "
                )

                val request = chain.value
                // The request is sent first. The token it carried is read afterwards, only so that
                // retryToken can compare it against a fresh one.
                val response = chain.proceed(request).result
                val apiRequest = request.a_4 as ApiRequest

                // Strips the Bearer prefix so that retryToken receives the bare token. The value
                // is null when the request had no Authorization header.
                val oldToken = apiRequest.headers["Authorization"]?.let { header ->
                    header.removePrefix("Bearer ")
                }

                // Every result except an ApiError with code 401 is returned unchanged, so this
                // branch retries at most once per call.
                if (response !is ApiError || response.code != 401) {
                    return ApiResponse(response)
                }

                chain.log(
                    "Core_RestClient_AuthorizationRetryInterceptor",
                    "intercept(): API Unauthorised response, try to authorize device"
                )

                // If no new token is available, the original 401 response is returned.
                val newToken = (handler as AuthorizationHandler).retryToken(oldToken)
                    ?: return ApiResponse(response)

                val uri = apiRequest.uri
                val requestType = apiRequest.requestType
                val authRequired = UiHelpers.enabled
                // Copies of the headers and interceptors are taken, so replacing Authorization
                // does not change the original request's map.
                val headers = apiRequest.headers.toMutableMap()
                val interceptors = apiRequest.interceptors.toMutableList()
                headers["Authorization"] = "Bearer $newToken"
                val body = apiRequest.body
                // A GET with a body throws RequestException, and an enabled encryption key with an
                // empty key or version throws InvalidKeyException. Both exceptions propagate out
                // of intercept.
                if (requestType == RequestType.GET && body != null) {
                    throw RequestException("GET request cannot have a body.")
                }
                val encryptionKey = apiRequest.networkDataEncryptionKey
                if (encryptionKey.isEnabled &&
                    (encryptionKey.decodedEncryptionKey.length == 0 ||
                        encryptionKey.keyVersion.length == 0)
                ) {
                    throw InvalidKeyException("Encryption key & version cannot be null.")
                }
                // The rebuilt request keeps the original's other fields, with Authorization
                // replaced and authRequired taken from UiHelpers.enabled.
                val newRequest = ApiRequest(
                    requestType,
                    headers,
                    body,
                    apiRequest.contentType,
                    uri,
                    apiRequest.timeout,
                    apiRequest.shouldLog,
                    interceptors,
                    encryptionKey,
                    apiRequest.isCompressed,
                    authRequired
                )

                // The failed 401 response is passed along with the new request when proceeding.
                return chain.proceed(c_2(newRequest, response))
            }

            // Moves on to another authority while the current one fails with -1200
            else -> {
                chain.log(
                    "Core_RestClient_AuthorityRetryInterceptor",
                    "intercept(): "
                )

                // Starts from the authority in the incoming request's URI. The loop runs only
                // while some authority is available.
                var currentAuthority = (chain.value.a_4 as ApiRequest)
                    .uri.authority

                while (currentAuthority != null) {

                    val authorityHandler = handler as AuthorityHandler

                    // Loads the authorities list lazily. An authority missing from the list counts
                    // as not blocked, and any exception is logged and also treated as not blocked,
                    // so the request is still attempted.
                    val blocked = try {
                        authorityHandler.sdkInstance.logger.print {
                            "${authorityHandler.tag} isAuthorityBlocked() : checking authority"
                        }

                        if (authorityHandler.authorities == null) {
                            authorityHandler.loadAuthorities()
                        }
                        val authorities = authorityHandler.authorities
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property authorities has not been initialized"
                            )

                        // Only the first matching entry's isBlocked flag decides the result.
                        val entry = authorities.filter {
                            it.url == currentAuthority
                        }

                        (entry.isNotEmpty() && entry[0].isBlocked).also {
                            authorityHandler.sdkInstance.logger.print {
                                "${authorityHandler.tag} isAuthorityBlocked() is blocked: $it"
                            }
                        }
                    } catch (e: Throwable) {
                        authorityHandler.sdkInstance.logger.print(1, e) {
                            "${authorityHandler.tag} isAuthorityBlocked() : "
                        }
                        false
                    }

                    if (blocked) {
                        chain.log(
                            "Core_RestClient_AuthorityRetryInterceptor",
                            "intercept(): $currentAuthority is blocked"
                        )

                        // A blocked authority is swapped for the next one before sending. If
                        // nextAuthority returns null, the request goes out unchanged below.
                        currentAuthority =
                            handler.nextAuthority()
                    }

                    // For example, if authority A is blocked and nextAuthority returns B, the URI
                    // is rebuilt with authority B and every other field is copied. If it returns
                    // null, chain.value is sent as it is.
                    val activeChain = if (currentAuthority == null) {
                        chain.log(
                            "Core_RestClient_AuthorityRetryInterceptor",
                            "intercept(): authority is null, proceeding with default request"
                        )
                        chain.value
                    } else {
                        chain.log(
                            "Core_RestClient_AuthorityRetryInterceptor",
                            "intercept(): switching authority to $currentAuthority"
                        )

                        val req = chain.value
                            .a_4 as ApiRequest

                        // Only the authority part of the URI changes; the scheme, path and query
                        // are kept.
                        val newUri = req.uri.buildUpon()
                            .encodedAuthority(currentAuthority)
                            .build()

                        val updated = ApiRequest(
                            req.requestType,
                            req.headers,
                            req.body,
                            req.contentType,
                            newUri,
                            req.timeout,
                            req.shouldLog,
                            req.interceptors,
                            req.networkDataEncryptionKey,
                            req.isCompressed,
                            req.authRequired
                        )

                        c_2(updated, null)
                    }

                    val response = chain.proceed(activeChain)

                    val result = response.result

                    // Only error code -1200 triggers another round. Any other result, whether
                    // success or error, is returned immediately.
                    if (result !is ApiError || result.code != -1200) {
                        return response
                    }

                    // Marks the failing authority as blocked, either by updating existing entries
                    // or by appending a new one, then stores the whole list. Errors are logged and
                    // do not stop the rotation.
                    if (currentAuthority != null) {
                        val authorityHandler = handler

                        try {
                            // Holding the handler's lock keeps the load, update and store steps
                            // together for other callers that use the same lock.
                            synchronized(authorityHandler.lock) {
                                authorityHandler.sdkInstance.logger.print {
                                    "${authorityHandler.tag} blockAuthority() authority : $currentAuthority"
                                }

                                if (authorityHandler.authorities == null) {
                                    authorityHandler.loadAuthorities()
                                }
                                val authorities = authorityHandler.authorities
                                    ?: throw UninitializedPropertyAccessException(
                                        "lateinit property authorities has not been initialized"
                                    )
                                val existing = authorities.map { it.url }

                                if (existing.contains(currentAuthority)) {
                                    authorityHandler.sdkInstance.logger.print {
                                        "${authorityHandler.tag} blockAuthority() authority already present, updating"
                                    }
                                    authorities.forEach {
                                        if (it.url == currentAuthority) {
                                            it.isBlocked = true
                                        }
                                    }
                                } else {
                                    authorityHandler.sdkInstance.logger.print {
                                        "${authorityHandler.tag} blockAuthority() inserting new authority"
                                    }
                                    authorities.add(
                                        AuthorityEntry(currentAuthority, true)
                                    )
                                }

                                DebuggerInstances.getRepository(
                                    authorityHandler.sdkInstance,
                                    authorityHandler.context
                                ).storeAuthorities(authorities)

                            }
                        } catch (e: Throwable) {
                            authorityHandler.sdkInstance.logger.print(1, e) {
                                "${authorityHandler.tag} blockAuthority() : "
                            }
                        }
                    }

                    // A null next authority ends the rotation by returning the last -1200
                    // response. Otherwise the loop sends the request again with the new authority.
                    currentAuthority = handler.nextAuthority()

                    if (currentAuthority == null) {
                        chain.log(
                            "Core_RestClient_AuthorityRetryInterceptor",
                            "intercept(): no other non blocked authority available"
                        )
                        return response
                    }
                }

                // Reached only when the loop body never runs, meaning the original URI has no
                // authority. The request is then sent unchanged.
                return chain.proceed(chain.value)
            }
        }
    }
}
