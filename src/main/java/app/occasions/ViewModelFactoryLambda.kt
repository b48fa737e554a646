/*
 * Resolves which view model factory to use for the fragment. It reads a lazily provided
 * ViewModelStoreOwner and takes that owner's default factory when it has one, otherwise the
 * fragment's own. Both branches run the same code.
 */
package app.occasions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Supplies the owner's default view model factory, falling back to the fragment's own. */
class ViewModelFactoryLambda(
    val owner: OccasionsFragment,
    val ownerProvider: Lazy<*>,
    val branch: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        when (branch) {
            0 -> {
                // ownerProvider.value is read on every invoke, and the cast throws
                // ClassCastException if that value is not a ViewModelStoreOwner.
                val value = ownerProvider.value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: owner.defaultViewModelProviderFactory
            }
            else -> {
                val value = ownerProvider.value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: owner.defaultViewModelProviderFactory
            }
        }
    }
}
