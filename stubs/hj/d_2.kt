/**
 * Stands in for kotlin-reflect's invocation handler of an annotation instance's proxy
 * (kotlin.reflect.jvm.internal.calls.AnnotationConstructorCallerKt.createAnnotationInstance) under
 * its R8 name hj.d_2: annotationType, toString and hashCode from [annotationClass] and the two lazy
 * values, equals by member values (arrays by their contents), and each member's value from
 * [values].
 */
package hj

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

class d_2(
    private val annotationClass: Class<*>,
    private val values: Map<*, *>,
    private val toStringValue: Lazy<*>,
    private val hashCodeValue: Lazy<*>,
    private val methods: List<*>,
) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? =
        when (val name = method.name) {
            "annotationType" -> annotationClass
            "toString" -> toStringValue.value
            "hashCode" -> hashCodeValue.value
            else -> when {
                name == "equals" && args?.size == 1 -> isEqualTo(args.single())
                values.containsKey(name) -> values[name]
                else -> throw KotlinReflectionInternalError(
                    "Method is not supported: $method (args: ${args.orEmpty().toList()})",
                )
            }
        }

    /** True when [other] is an instance of the same annotation class with equal member values. */
    private fun isEqualTo(other: Any?): Boolean {
        if ((other as? Annotation)?.annotationClass?.java != annotationClass) {
            return false
        }
        return methods.all { member ->
            member as Method
            val ours = values[member.name]
            val theirs = member.invoke(other)
            when (ours) {
                is BooleanArray -> ours contentEquals theirs as BooleanArray
                is CharArray -> ours contentEquals theirs as CharArray
                is ByteArray -> ours contentEquals theirs as ByteArray
                is ShortArray -> ours contentEquals theirs as ShortArray
                is IntArray -> ours contentEquals theirs as IntArray
                is FloatArray -> ours contentEquals theirs as FloatArray
                is LongArray -> ours contentEquals theirs as LongArray
                is DoubleArray -> ours contentEquals theirs as DoubleArray
                is Array<*> -> ours contentEquals theirs as Array<*>
                else -> ours == theirs
            }
        }
    }
}
