/**
 * Hands on to kotlin-reflect's ClassDescriptor (kotlin.reflect.jvm.internal.impl.descriptors) under
 * its R8 name mj.f_2.
 */
package mj

typealias f_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
