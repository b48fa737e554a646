/**
 * Stands in for kotlin-reflect's lambda in an annotation instance's toString
 * (kotlin.reflect.jvm.internal.calls.AnnotationConstructorCallerKt.createAnnotationInstance) under
 * the name annotations.AnnotationEntryRenderer: one "name=value" entry, arrays by their contents.
 */
package annotations

class AnnotationEntryRenderer : (Map.Entry<*, *>) -> CharSequence {
    override fun invoke(entry: Map.Entry<*, *>): CharSequence {
        val value = entry.value
        val valueString = when (value) {
            is BooleanArray -> value.contentToString()
            is CharArray -> value.contentToString()
            is ByteArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is IntArray -> value.contentToString()
            is FloatArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is Array<*> -> value.contentToString()
            else -> value.toString()
        }
        return "${entry.key}=$valueString"
    }

    companion object {
        @JvmField
        val INSTANCE = AnnotationEntryRenderer()
    }
}
