/**
 * Stands in for a Dagger module factory that R8 merged under this name, made with the component's
 * instance provider and its kind. What it binds is not known from its callers: it keeps what it
 * was built from, and get() throws, as the graph's providers do for an id with no binding.
 */
package factory

import dagger.internal.Provider

class ModuleFactory(@JvmField val component: Provider<*>, @JvmField val kind: Int) : Provider<Any?> {
    override fun get(): Any? = throw AssertionError(kind)
}
