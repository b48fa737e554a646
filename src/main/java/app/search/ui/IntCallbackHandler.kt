/*
 * Stores a reported number into a shared mutable int state, whatever the kind: every kind
 * truncates the value to an Int and overwrites the state, so readers that recompose on it see the
 * latest value.
 */
package app.search.ui

import androidx.compose.runtime.MutableIntState as LayoutNodeRef
import androidx.compose.runtime.MutableIntState as MeasuredNode
import kotlin.jvm.functions.Function1

class IntCallbackHandler(val target: LayoutNodeRef, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a Number throws here, and 12.9 stores 12.
                val height = (value as Number).toInt()
                target.intValue = height
            }
            1 -> {
                val height = (value as Number).toInt()
                target.intValue = height
            }
            2 -> {
                val height = (value as Number).toInt()
                target.intValue = height
            }
            else -> {
                val height = (value as Number).toInt()
                target.intValue = height
            }
        }
    }
}
