/**
 * Stands in for kotlin-reflect's KFunctionImpl (kotlin.reflect.jvm.internal) under the name
 * reflection.ModuleLoader: the parts its descriptor lookup reads, the declaring container and the
 * JVM signature, taken from the real KFunctionImpl behind a KFunction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reflection

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

class ModuleLoader(function: KFunction<*>) {
    private val impl = function as KFunctionImpl

    /** The class or file facade that declares the function. */
    val container: Container
        get() = Container(impl.container)

    /** The function's JVM name and descriptor ("foo(I)V"). */
    val signature: String
        get() = impl.signature

    /** A declaring container (KDeclarationContainerImpl): its constructors and functions by name. */
    class Container(container: ClassBasedDeclarationContainer) {
        private val impl = container as KDeclarationContainerImpl

        val constructors: Collection<ConstructorDescriptor>
            get() = impl.constructorDescriptors

        fun getFunctions(name: Name): Collection<FunctionDescriptor> = impl.getFunctions(name)

        override fun toString(): String = impl.toString()
    }
}
