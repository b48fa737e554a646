/**
 * Stands in for kotlinx.serialization's PolymorphicSerializer.baseClass under the name the merged
 * descriptor lambda (app.compose.lambdas.SwitchLambda kind 3) uses: [context] is its baseClass, the class
 * its descriptor captures as context. Hands on to the served class.
 */
package serializers

import kotlinx.serialization.PolymorphicSerializer
import kotlin.reflect.KClass

/** baseClass */
val PolymorphicSerializer<*>.context: KClass<*> get() = baseClass
