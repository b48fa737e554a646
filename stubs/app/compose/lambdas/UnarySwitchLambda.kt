/*
 * Stands in for kotlinx.serialization's descriptor builder actions that R8 merged under this name
 * (app/compose/lambdas/SwitchLambda kinds 3 and 15 pass them to buildSerialDescriptor): kind 4 is
 * PolymorphicSerializer's ("type" then the contextual "value" of [target]'s base class; its
 * annotations are private to the library and stay empty), kind 13 the Unit object serializer's,
 * which adds nothing.
 */
package app.compose.lambdas

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class UnarySwitchLambda(private val target: Any?, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        if (kind == 4) {
            builder.element("type", String.serializer().descriptor)
            val baseClass = (target as PolymorphicSerializer<*>).baseClass
            builder.element(
                "value",
                buildSerialDescriptor("kotlinx.serialization.Polymorphic<${baseClass.simpleName}>", SerialKind.CONTEXTUAL),
            )
        }
    }
}
