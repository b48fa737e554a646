/**
 * Hands on to kotlin-reflect's TypeParameterResolver (kotlin.reflect.jvm.internal.impl.load.java.lazy) under its R8 name yj.e: how a
 * LazyJavaResolverContext resolves the Java type parameters in scope.
 */
package yj

typealias e_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
