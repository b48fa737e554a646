package app.network.result

import kotlinx.serialization.KSerializer

/**
 * Returns the cached [ApiResult] serializer, whatever the element serializer.
 */
internal object ApiResultSerializerHolder {
    /**
     * The result is KSerializer<*>, not typed by T0, so any typed use needs a cast.
     */
    fun <T0> serializer(typeSerial0: KSerializer<T0>): KSerializer<*> =
        ApiResult.serializerLazy.value
}
