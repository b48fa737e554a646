/**
 * Stands in for kotlin-reflect's AbstractBinaryClassAnnotationLoader (kotlin.reflect.jvm.internal.impl
 * .load.kotlin) under the mangled name app.reflect.binary.AnnotationLoader, as its member visitor
 * calls it: [loadAnnotation] (protected there) starts reading one annotation into [result].
 */
package app.reflect.binary

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId

interface AnnotationLoader {
    /** The visitor reading the arguments of the annotation [classId] into [result]; null to skip it. */
    fun loadAnnotation(classId: ClassId, source: SourceElement, result: MutableList<Any?>): KotlinJvmBinaryClass.AnnotationArgumentVisitor?
}
