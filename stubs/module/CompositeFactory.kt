/**
 * Stands in for a Dagger factory that R8 merged under this name, built from two providers and the
 * component's instance provider. What it binds is not known from its callers: it keeps what it
 * was built from, and get() throws, as the graph's providers do for an id with no binding.
 */
package module

import dagger.internal.Provider

class CompositeFactory(
    @JvmField val kind: Int,
    @JvmField val first: Provider<*>,
    @JvmField val second: Provider<*>,
    @JvmField val component: Provider<*>,
    @JvmField val flag: Boolean,
) : Provider<Any?> {
    override fun get(): Any? = throw AssertionError(kind)
}
