/**
 * Hands on to kotlin-reflect's ClassifierDescriptorWithTypeParameters (kotlin.reflect.jvm.internal.impl.descriptors) under its R8 name mj.j_2.
 */
package mj

typealias j_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
