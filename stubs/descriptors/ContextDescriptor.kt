@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/**
 * Stands in for kotlinx.serialization's ContextDescriptor (private to the library) as the merged
 * PolymorphicSerializer descriptor lambda (app.compose.lambdas.SwitchLambda kind 3) builds it: the
 * [original] descriptor with its context class [kClass] captured. Hands on to the library's
 * SerialDescriptor.withContext (internal there), which builds exactly that.
 */
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlin.reflect.KClass

fun ContextDescriptor(original: SerialDescriptor, kClass: KClass<*>): SerialDescriptor = original.withContext(kClass)
