/**
 * Stands in for kotlin-reflect's lazy initializer in KTypeImpl.arguments (kotlin.reflect.jvm
 * .internal) under the name reflection.TypeImplLambda: the type arguments of the type's Java
 * type, shared by the computations of every argument's Java type.
 */
package reflection

import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt

class TypeImplLambda(private val typeImpl: TypeImpl, private val kind: Int) : () -> List<Type> {
    override fun invoke(): List<Type> = ReflectClassUtilKt.getParameterizedTypeArguments(typeImpl.javaType!!)
}
