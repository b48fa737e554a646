/** Stands in for a Dagger factory that R8 merged under this name: hands on what the provider it wraps provides. */
package wrap

import dagger.internal.Provider

class WrappingFactory(@JvmField val provider: Provider<*>, @JvmField val kind: Int) : Provider<Any?> {
    override fun get(): Any? = provider.get()
}
