/** Stands in for Dagger's InstanceFactory under the name the graph builds it with: a provider of one given instance. */
package di

import dagger.internal.InstanceFactory
import dagger.internal.Provider

class InstanceHolder<T : Any>(instance: T) : Provider<T> {
    private val factory = InstanceFactory.create(instance)

    override fun get(): T = factory.get()
}
