/**
 * Hands on to kotlin-reflect's TypeParameterDescriptor (kotlin.reflect.jvm.internal.impl
 * .descriptors) under the mangled name app.reflect.descriptors.TypeParameterNode.
 */
package app.reflect.descriptors

typealias TypeParameterNode = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
