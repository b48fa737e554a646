package app.network.result

import kotlinx.serialization.KSerializer

/**
 * The outcome of a backend call: [Success] with the body or [Failure] with the error. The
 * Retrofit call adapter in network/ wraps each response in it.
 */
sealed class ApiResult<out T> {
    companion object {
        /** The sealed serializer, built once on first use. */
        val serializerLazy: Lazy<KSerializer<ApiResult<*>>> =
            lazy(LazyThreadSafetyMode.PUBLICATION, ApiResultDescriptorProvider)
    }
}
