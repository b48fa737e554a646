/**
 * Hands on to kotlin-reflect's ClassOrPackageFragmentDescriptor (kotlin.reflect.jvm.internal.impl
 * .descriptors) under its R8 name mj.h.
 */
package mj

typealias h_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
