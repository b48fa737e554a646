/**
 * Stands in for kotlin-reflect's lambda in createAnnotationInstance
 * (kotlin.reflect.jvm.internal.calls.AnnotationConstructorCallerKt) under its R8 name Lc.r: the
 * hash code of an annotation instance as java.lang.annotation.Annotation defines it, the sum over
 * its members of (127 * name.hashCode()) xor value hash, arrays by their contents. The int is the
 * merged class's kind.
 */
package Lc

class r(private val values: Map<*, *>, private val kind: Int) : () -> Int {
    override fun invoke(): Int = values.entries.sumOf { entry ->
        val value = entry.value
        val valueHash = when (value) {
            is BooleanArray -> value.contentHashCode()
            is CharArray -> value.contentHashCode()
            is ByteArray -> value.contentHashCode()
            is ShortArray -> value.contentHashCode()
            is IntArray -> value.contentHashCode()
            is FloatArray -> value.contentHashCode()
            is LongArray -> value.contentHashCode()
            is DoubleArray -> value.contentHashCode()
            is Array<*> -> value.contentHashCode()
            else -> value.hashCode()
        }
        127 * entry.key.hashCode() xor valueHash
    }
}
