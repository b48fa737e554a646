/**
 * Hands on to kotlin-reflect's LazyJavaClassDescriptor (kotlin.reflect.jvm.internal.impl.load.java
 * .lazy.descriptors) under its R8 name zj.j: the class whose static members have their overrides
 * resolved.
 */
package zj

typealias j_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
