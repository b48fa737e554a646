/*
 * Function reference to MemberDeserializer.loadFunction that callers can invoke as a plain
 * two-argument function, with the deserializer first as receiver and the protobuf function second.
 * name, owner and signature describe the target for reflection, and INSTANCE is one shared
 * reference with arity 2.
 */
package reflection

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.FunctionReference

// Callable reference to loadFunction, which turns a function's protobuf form into its descriptor.
class LoadFunctionReference(arity: Int) : FunctionReference(arity), Function2<MemberDeserializer, ProtoBuf.Function, Any?> {

    override val name: String
        get() = "loadFunction"

    override fun getOwner(): KDeclarationContainer {
        return MemberDeserializer::class
    }

    override fun getSignature(): String {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    }

    override fun invoke(p0: MemberDeserializer, p1: ProtoBuf.Function): Any? {
        return p0.loadFunction(p1)
    }

    companion object {
        @JvmField
        val INSTANCE = LoadFunctionReference(2)
    }
}
