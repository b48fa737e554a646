/**
 * Hands on to kotlin-reflect's LazyJavaStaticClassScope (kotlin.reflect.jvm.internal.impl.load.java
 * .lazy.descriptors) under its R8 name zj.E: the static scope of a Java class.
 */
package zj

typealias E_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
