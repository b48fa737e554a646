/**
 * Hands on to kotlin-reflect's AbstractScopeAdapter (kotlin.reflect.jvm.internal.impl.resolve
 * .scopes) under its R8 name Uj.k: built on the real adapter, a member scope that hands every call on
 * to another scope, its worker scope ([h], which the real class keeps protected as getWorkerScope).
 */
package Uj

import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

abstract class k : AbstractScopeAdapter() {
    /** getWorkerScope: the scope this adapter hands on to. */
    abstract fun h(): MemberScope

    override fun getWorkerScope(): MemberScope = h()
}
