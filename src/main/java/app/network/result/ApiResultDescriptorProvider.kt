@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.network.result

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlin.reflect.KClass

/**
 * Creates the sealed-class serializer of [ApiResult]. No subclasses are registered with it.
 */
internal object ApiResultDescriptorProvider : () -> KSerializer<ApiResult<*>> {
    /**
     * The subclass and serializer arrays are empty, so this serializer maps no concrete result
     * type; only the serial name and base class are set.
     */
    override fun invoke(): KSerializer<ApiResult<*>> = SealedClassSerializer(
        "com.dorravex.network.factory.ApiResult",
        ApiResult::class,
        arrayOf<KClass<out ApiResult<*>>>(),
        arrayOf<KSerializer<out ApiResult<*>>>(),
        arrayOf<Annotation>(),
    )
}
