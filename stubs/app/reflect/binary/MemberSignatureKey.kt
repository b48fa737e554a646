/**
 * Hands on to kotlin-reflect's MemberSignature (kotlin.reflect.jvm.internal.impl.load.kotlin) under
 * the mangled name app.reflect.binary.MemberSignatureKey: a member's key in the member annotation
 * maps ("name#desc" for a field). Its constructor from the signature string is private there, so
 * [MemberSignatureKey] goes through its companion's public fromMethodNameAndDesc (via
 * [MemberSignatureFactory]), which builds the key from name + desc as they stand (here the whole
 * signature and an empty desc).
 */
package app.reflect.binary

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

/** The MemberSignature of [signature]. */
fun MemberSignatureKey(signature: String): MemberSignature =
    MemberSignatureFactory.fromMethodNameAndDesc(signature, "")
