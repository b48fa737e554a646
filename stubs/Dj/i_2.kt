/**
 * Hands on to kotlin-reflect's JVM sources of deserialized declarations (kotlin.reflect.jvm
 * .internal.impl.load.kotlin) under their R8 names: Dj.i_2 is JvmPackagePartSource ([c]
 * getFacadeClassName(), [d] getKnownJvmBinaryClass(), [b] getClassId()), Dj.q_2 is
 * KotlinJvmBinarySourceElement ([b] getBinaryClass()); [e] is JvmClassName.getInternalName().
 */
package Dj

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmPackagePartSource
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinarySourceElement
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

typealias i_2 = JvmPackagePartSource

typealias q_2 = KotlinJvmBinarySourceElement

/** getFacadeClassName() */
val JvmPackagePartSource.c: JvmClassName? get() = facadeClassName

/** getKnownJvmBinaryClass() */
val JvmPackagePartSource.d: KotlinJvmBinaryClass? get() = knownJvmBinaryClass

/** getClassId() */
fun JvmPackagePartSource.b(): ClassId = classId

/** getBinaryClass() */
val KotlinJvmBinarySourceElement.b: KotlinJvmBinaryClass get() = binaryClass

/** getInternalName() */
fun JvmClassName.e(): String = internalName
