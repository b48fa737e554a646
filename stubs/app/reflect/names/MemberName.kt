/**
 * Hands on to kotlin-reflect's Name (kotlin.reflect.jvm.internal.impl.name) under the mangled name
 * app.reflect.names.MemberName: [identifier] is Name.identifier.
 */
package app.reflect.names

import kotlin.reflect.jvm.internal.impl.name.Name

object MemberName {
    /** Name.identifier(name) */
    @JvmStatic
    fun identifier(name: String): Name = Name.identifier(name)
}
