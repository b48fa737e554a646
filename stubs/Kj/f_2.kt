/**
 * Hands on to kotlin-reflect's Name (kotlin.reflect.jvm.internal.impl.name) under its R8 name
 * Kj.f_2: one identifier, holding the real Name ([name]); [b] is asString(), [e] is
 * Name.identifier(string).
 */
package Kj

import kotlin.reflect.jvm.internal.impl.name.Name

class f_2(@JvmField val name: Name) {
    /** asString() */
    fun b(): String = name.asString()

    override fun equals(other: Any?): Boolean = other is f_2 && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name.toString()

    companion object {
        /** Name.identifier(name) */
        @JvmStatic
        fun e(name: String): f_2 = f_2(Name.identifier(name))
    }
}
