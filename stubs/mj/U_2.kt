/**
 * Hands on to kotlin-reflect's TypeParameterDescriptor (kotlin.reflect.jvm.internal.impl.descriptors) under its R8 name mj.U_2.
 */
package mj

typealias U_2 = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
