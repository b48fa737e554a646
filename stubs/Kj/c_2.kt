/**
 * Hands on to kotlin-reflect's FqName (kotlin.reflect.jvm.internal.impl.name) under its R8 name
 * Kj.c_2: a dotted package or class name, holding the real FqName ([fqName]); [b] is asString().
 */
package Kj

import kotlin.reflect.jvm.internal.impl.name.FqName

class c_2(@JvmField val fqName: FqName) {
    constructor(fqName: String) : this(FqName(fqName))

    /** asString() */
    fun b(): String = fqName.asString()

    override fun equals(other: Any?): Boolean = other is c_2 && other.fqName == fqName

    override fun hashCode(): Int = fqName.hashCode()

    override fun toString(): String = fqName.toString()
}
