/**
 * Hands on to kotlin-reflect's LazyJavaResolverContext (kotlin.reflect.jvm.internal.impl.load.java
 * .lazy) under the mangled name app.reflect.components.ComponentHolder (its components).
 */
package app.reflect.components

typealias ComponentHolder = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
