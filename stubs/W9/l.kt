/**
 * Stands in for the memoizing suppliers of Guava's Suppliers.memoize under their R8 names in W9:
 * [m_2] the serializable MemoizingSupplier, [n_2] the NonSerializableMemoizingSupplier (its
 * delegate set in field [n_2.a] after construction). Both hand on to the served Suppliers.memoize.
 */
package W9

import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import java.io.Serializable

/** MemoizingSupplier: the delegate's first value, kept; serializable with its delegate. */
class m_2<T>(delegate: Supplier<T>) : Supplier<T>, Serializable {
    private val memo: Supplier<T> = Suppliers.memoize(delegate)

    override fun get(): T = memo.get()
}

/** NonSerializableMemoizingSupplier: the value of the delegate [a], computed once. */
class n_2<T> : Supplier<T> {
    /** The delegate, set before the first get. */
    @JvmField
    var a: Supplier<T>? = null

    private var memo: Supplier<T>? = null

    @Synchronized
    override fun get(): T {
        val m = memo ?: Suppliers.memoize(a!!).also { memo = it }
        return m.get()
    }
}
