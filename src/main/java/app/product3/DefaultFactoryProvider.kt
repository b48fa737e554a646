/*
 * Hands out a ViewModel factory when called, preferring the default factory of the lazily resolved
 * store owner and falling back to the fragment's own default factory.
 */
package app.product3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProvider(
    private val owner: StoryFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val caseIndex: Int
) : Function0<ViewModelProvider.Factory> {
    /**
     * Every caseIndex takes the single else branch; reading ownerLazy.value here resolves the
     * owner on first call rather than at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = when (caseIndex) {
        else -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: owner.defaultViewModelProviderFactory
    }
}
