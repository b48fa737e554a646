package androidx.collection

/**
 * Stands in for androidx.collection's LongSparseArray under its R8 name, as the pointer-event kind
 * of app.adapter2.MultiAdapter (Compose's PointerInputChangeEventProducer, merged there) calls it:
 * [b] is get, [e] put and [f] remove. It is a LongSparseArray, so Compose's pointer classes take it.
 */
open class n_2<E>(initialCapacity: Int) : LongSparseArray<E>(initialCapacity) {
    /** R8's default-arguments constructor: the default capacity of 10. */
    constructor(marker: Nothing?) : this(10)

    fun b(key: Long): E? = get(key)

    fun e(key: Long, value: E) = put(key, value)

    fun f(key: Long) = remove(key)
}
