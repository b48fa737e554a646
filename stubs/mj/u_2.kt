/**
 * Hands on to kotlin-reflect's CallableDescriptor (kotlin.reflect.jvm.internal.impl.descriptors)
 * under its R8 name mj.u.
 */
@file:JvmName("CallableDescriptorAlias")

package mj

typealias u_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
