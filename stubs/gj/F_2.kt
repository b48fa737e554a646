@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

/**
 * Stands in for kotlin-reflect's KDeclarationContainerImpl companion (kotlin.reflect.jvm.internal,
 * internal there) under its R8 name gj.F_2: [a_4] is LOCAL_PROPERTY_SIGNATURE, the signature
 * pattern of local delegated properties ("<v#N>"), and [c] on it is Regex.matches.
 */
package gj

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl

object F_2 {
    /** The signature pattern of local delegated properties. */
    @JvmField
    val a_4: Regex = KDeclarationContainerImpl.LOCAL_PROPERTY_SIGNATURE
}

/** Whether the whole of input matches the pattern. */
fun Regex.c(input: CharSequence): Boolean = matches(input)
