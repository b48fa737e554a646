/**
 * Hands on to kotlin-reflect's LazyJavaAnnotations (kotlin.reflect.jvm.internal.impl.load.java.lazy) under its R8 name yj.c: the
 * annotations of a Java element, resolved lazily in a LazyJavaResolverContext.
 */
package yj

typealias c_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
