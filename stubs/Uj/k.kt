/**
 * Stands in for kotlin-reflect's AbstractScopeAdapter (kotlin.reflect.jvm.internal.impl.resolve
 * .scopes) under its R8 name Uj.k: a member scope that hands every call on to another scope, its
 * worker scope ([h]).
 */
package Uj

abstract class k : o_2 {
    /** getWorkerScope: the scope this adapter hands on to. */
    abstract fun h(): o_2
}
