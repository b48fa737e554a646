/**
 * Hands on to kotlin-reflect's LookupLocation (kotlin.reflect.jvm.internal.impl.incremental
 * .components) under its R8 name uj.a_2.
 */
package uj

typealias a_2 = kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
