/**
 * Hands on to kotlin-reflect's MemberScope.Empty (kotlin.reflect.jvm.internal.impl.resolve.scopes)
 * under its R8 name Uj.n, whose instance R8 calls b: the scope without members.
 */
package Uj

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

object n_2 {
    @JvmField
    val b: MemberScope = MemberScope.Empty.INSTANCE
}
