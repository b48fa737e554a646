/**
 * Stands in for kotlin-reflect's SignatureEnhancementBuilder.ClassEnhancementBuilder
 * .FunctionEnhancementBuilder under its R8 name Cj.o_2 (kotlin-reflect is not on the class path):
 * it notes a Java method's parameters ([a], parameter), its return type ([c], returns) or its
 * primitive return type ([b], returns), each with the qualifiers of the type and its arguments.
 */
package Cj

import Sj.c_2

class o_2 {
    /** Each parameter's type and its qualifiers, in order. */
    val parameters = mutableListOf<Pair<String, List<l>>>()

    /** The return type and its qualifiers, once given. */
    var returnType: Pair<String, List<l>>? = null

    /** The primitive return type, once given. */
    var primitiveReturnType: c_2? = null

    /** parameter(type, qualifiers) */
    fun a(type: String, vararg qualifiers: l) {
        parameters += type to qualifiers.toList()
    }

    /** returns(type, qualifiers) */
    fun c(type: String, vararg qualifiers: l) {
        returnType = type to qualifiers.toList()
    }

    /** returns(primitive type) */
    fun b(type: c_2) {
        primitiveReturnType = type
    }
}
