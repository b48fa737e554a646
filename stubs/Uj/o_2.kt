/**
 * Stands in for kotlin-reflect's MemberScope (kotlin.reflect.jvm.internal.impl.resolve.scopes)
 * under its R8 name Uj.o: the members that a class or package descriptor holds. kotlin-reflect's
 * internals are not on the build's class path; the type only, as the project's code names it.
 */
package Uj

interface o_2
