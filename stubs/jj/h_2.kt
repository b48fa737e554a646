/**
 * Hands on to kotlin-reflect's KotlinBuiltIns (kotlin.reflect.jvm.internal.impl.builtins) under its R8 name jj.h_2.
 */
package jj

typealias h_2 = kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
