/**
 * Stands in for kotlin-reflect's member annotation visitor (AbstractBinaryClassAnnotationAndConstant
 * Loader's loadAnnotationsAndInitializers visitor, private there) under the mangled name
 * app.reflect.visitors.MemberAnnotationVisitor: collects the annotations of each method, method
 * parameter and field, read through [loader], into [memberAnnotations] by member signature (a member
 * without annotations leaves no entry). [propertyConstants] takes field initializers, which the
 * reflection reader does not pass.
 */
package app.reflect.visitors

import app.reflect.binary.AnnotationLoader
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

class MemberAnnotationVisitor(
    private val loader: AnnotationLoader,
    private val memberAnnotations: HashMap<Any?, Any?>,
    private val propertyConstants: HashMap<Any?, Any?>,
) : KotlinJvmBinaryClass.MemberVisitor {
    override fun visitMethod(name: Name, desc: String): KotlinJvmBinaryClass.MethodAnnotationVisitor =
        MethodVisitor(MemberSignatures.method(name.asString(), desc))

    override fun visitField(name: Name, desc: String, initializer: Any?): KotlinJvmBinaryClass.AnnotationVisitor {
        val signature = MemberSignatures.field(name.asString(), desc)
        if (initializer != null) propertyConstants[signature] = initializer
        return MemberVisitor(signature)
    }

    /** Collects one member's annotations; they are stored at its end. */
    private open inner class MemberVisitor(protected val signature: MemberSignature) : KotlinJvmBinaryClass.AnnotationVisitor {
        private val result = ArrayList<Any?>()

        override fun visitAnnotation(classId: ClassId, source: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? =
            loader.loadAnnotation(classId, source, result)

        override fun visitEnd() {
            if (result.isNotEmpty()) memberAnnotations[signature] = result
        }
    }

    /** A method's visitor: its parameters' annotations go under the parameter's signature. */
    private inner class MethodVisitor(signature: MemberSignature) : MemberVisitor(signature), KotlinJvmBinaryClass.MethodAnnotationVisitor {
        @Suppress("UNCHECKED_CAST")
        override fun visitParameterAnnotation(index: Int, classId: ClassId, source: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
            val parameterSignature = MemberSignatures.parameter(signature, index)
            val result = memberAnnotations.getOrPut(parameterSignature) { ArrayList<Any?>() } as MutableList<Any?>
            return loader.loadAnnotation(classId, source, result)
        }
    }
}
