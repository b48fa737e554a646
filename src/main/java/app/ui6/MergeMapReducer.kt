/*
 * Passes each element of pair.c to the resolver in pair.b, when there is one, then returns
 * pair.a.b(), or null if that is empty; one shared instance is kept.
 */
package app.ui6

import androidx.compose.runtime.saveable.SaverScope

class MergeMapReducer(
    arity: Int,
) : kotlin.jvm.internal.Lambda<Any?>(arity), (SaverScope, U.V_2) -> Any? {
    companion object {
        @JvmField
        val instance: MergeMapReducer = MergeMapReducer(2)
    }

    override fun invoke(acc: SaverScope, pair: U.V_2): Any? {
        val changeResolver = pair.b.value as z0.b_2?
        if (changeResolver != null) {
            val iterator = pair.c.iterator()
            while (iterator.hasNext()) {
                changeResolver.b(iterator.next())
            }
        }
        val sink = pair.a.b()
        return if (sink.isEmpty()) null else sink
    }
}
