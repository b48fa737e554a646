/**
 * Hands on to kotlin-reflect's JavaResolverComponents (kotlin.reflect.jvm.internal.impl.load.java.lazy) under its R8 name yj.a: the
 * components a LazyJavaResolverContext carries.
 */
package yj

typealias a_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
