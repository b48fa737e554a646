/**
 * Hands on to kotlin-reflect's KotlinJvmBinaryClass (kotlin.reflect.jvm.internal.impl.load.kotlin)
 * under its R8 name rj.b_2: a compiled Kotlin class file and its metadata header.
 */
package rj

typealias b_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
