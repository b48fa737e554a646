/**
 * Hands on to kotlin-reflect's NoLookupLocation (kotlin.reflect.jvm.internal.impl.incremental
 * .components) under its R8 name uj.c: the lookup locations (WHEN_GET_ALL_DESCRIPTORS and the rest),
 * the real enum's.
 */
package uj

typealias c_2 = kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
