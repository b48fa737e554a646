/**
 * Stands in for kotlin-reflect's ChainedMemberScope (kotlin.reflect.jvm.internal.impl.resolve
 * .scopes) under its R8 name Uj.a: a member scope made of the scopes [c], searched in order. The
 * real class's constructor and scopes are private, so this holds [c] itself and hands every call
 * on to the real chained scope that ChainedMemberScope.create builds from them.
 */
package Uj

class a_2(debugName: String, @JvmField val c: Array<o_2>) :
    o_2 by ChainedScopes.create(debugName, c.asList())
