/**
 * Hands on to kotlin-reflect's TypeAliasDescriptor (kotlin.reflect.jvm.internal.impl.descriptors)
 * under its R8 name mj.T.
 */
package mj

typealias T_2 = kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
