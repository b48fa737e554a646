/**
 * Hands on to kotlin-reflect's ClassDescriptor (kotlin.reflect.jvm.internal.impl.descriptors)
 * under the mangled name app.reflect.descriptors.ClassDeclaration.
 */
package app.reflect.descriptors

typealias ClassDeclaration = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
