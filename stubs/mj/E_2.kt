/**
 * Hands on to kotlin-reflect's PackageFragmentDescriptor (kotlin.reflect.jvm.internal.impl
 * .descriptors) under its R8 name mj.E_2.
 */
package mj

typealias E_2 = kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
