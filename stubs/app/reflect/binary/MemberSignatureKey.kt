/**
 * Hands on to kotlin-reflect's MemberSignature (kotlin.reflect.jvm.internal.impl.load.kotlin) under
 * the mangled name app.reflect.binary.MemberSignatureKey: a member's key in the member annotation
 * maps ("name#desc" for a field). Its constructor from the signature string is private there (and
 * its companion's factories are not visible to this build), so [MemberSignatureKey] calls that
 * constructor by reflection.
 */
package app.reflect.binary

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

/** The MemberSignature of [signature]. */
fun MemberSignatureKey(signature: String): MemberSignature =
    MemberSignature::class.java.getDeclaredConstructor(String::class.java)
        .apply { isAccessible = true }
        .newInstance(signature)
