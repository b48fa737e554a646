/**
 * Hands on to kotlin-reflect's MemberScope (kotlin.reflect.jvm.internal.impl.resolve.scopes) under
 * its R8 name Uj.o: the members that a class or package descriptor holds.
 */
package Uj

typealias o_2 = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
