/**
 * Hands on to kotlin-reflect's ValueParameterDescriptorImpl (kotlin.reflect.jvm.internal.impl
 * .descriptors.impl) under its R8 name pj.V.
 */
package pj

typealias V_2 = kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
