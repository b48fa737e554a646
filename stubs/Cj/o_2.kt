/**
 * Stands in for kotlin-reflect's SignatureEnhancementBuilder.ClassEnhancementBuilder
 * .FunctionEnhancementBuilder under its R8 name Cj.o_2: it notes a Java method's parameters ([a],
 * parameter), its return type ([c], returns) or its primitive return type ([b], returns), each with
 * the real JavaTypeQualifiers of the type and its arguments (kotlin-reflect's JvmPrimitiveType for a
 * primitive). kotlin-reflect keeps SignatureEnhancementBuilder private to its file, so the builder
 * itself cannot be reached from here and stays this small record.
 */
package Cj

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
class o_2 {
    /** Each parameter's type and its qualifiers, in order. */
    val parameters = mutableListOf<Pair<String, List<JavaTypeQualifiers>>>()

    /** The return type and its qualifiers, once given. */
    var returnType: Pair<String, List<JavaTypeQualifiers>>? = null

    /** The primitive return type, once given. */
    var primitiveReturnType: JvmPrimitiveType? = null

    /** parameter(type, qualifiers) */
    fun a(type: String, vararg qualifiers: l) {
        parameters += type to qualifiers.map { it.qualifiers }
    }

    /** returns(type, qualifiers) */
    fun c(type: String, vararg qualifiers: l) {
        returnType = type to qualifiers.map { it.qualifiers }
    }

    /** returns(primitive type) */
    fun b(type: JvmPrimitiveType) {
        primitiveReturnType = type
    }
}
