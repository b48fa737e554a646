package app.sync

import dagger.internal.Provider

/**
 * One holder whose value's type depends on kind, as [TypedHolder]: kind 3 is the lock and the
 * holder of the pattern cache, kind 10 hands on what the provider it holds provides.
 */
class MultiHolder : Provider<Any?> {
    val kind: Int
    var value: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    override fun get(): Any? = (value as Provider<*>).get()
}
