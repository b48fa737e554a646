/**
 * Hands on to kotlin-reflect's DeclarationDescriptor (kotlin.reflect.jvm.internal.impl.descriptors)
 * under its R8 name mj.l.
 */
package mj

typealias l = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
