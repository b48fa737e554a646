/**
 * Stands in for kotlin-reflect's computation of one type argument's Java type in KTypeImpl
 * .arguments (kotlin.reflect.jvm.internal) under the name lambdas.JavaTypeLambda: the argument at
 * [index] of [typeImpl]'s Java type (an array's component type, a parameterized type's argument, a
 * wildcard's bound).
 */
package lambdas

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import reflection.TypeImpl

class JavaTypeLambda(
    private val typeImpl: TypeImpl,
    private val index: Int,
    private val parameterizedTypeArguments: Lazy<List<Type>>,
    private val kind: Int,
) : () -> Type {
    override fun invoke(): Type {
        val javaType = typeImpl.javaType
        return when (javaType) {
            is Class<*> -> if (javaType.isArray) javaType.componentType else Any::class.java
            is GenericArrayType -> {
                if (index != 0) throw KotlinReflectionInternalError("Array type has been queried for a non-0th argument: $typeImpl")
                javaType.genericComponentType
            }
            is ParameterizedType -> {
                val argument = parameterizedTypeArguments.value[index]
                if (argument !is WildcardType) argument
                else argument.lowerBounds.firstOrNull() ?: argument.upperBounds.first()
            }
            else -> throw KotlinReflectionInternalError("Non-generic type has been queried for arguments: $typeImpl")
        }
    }
}
