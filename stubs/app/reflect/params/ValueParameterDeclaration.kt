/**
 * Hands on to kotlin-reflect's ValueParameterDescriptor (kotlin.reflect.jvm.internal.impl
 * .descriptors) under the mangled name app.reflect.params.ValueParameterDeclaration (index, type).
 */
package app.reflect.params

typealias ValueParameterDeclaration = kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
