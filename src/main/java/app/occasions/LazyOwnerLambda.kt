/*
 * Returns a lambda that reads the lazy owner only when it is invoked. Even indices from 0 to 28
 * give the owner's view-model store. Any other index gives its default creation extras, or empty
 * extras when the owner has no default factory.
 */
package app.occasions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun LazyOwnerLambda(lazyOwner: Lazy<ViewModelStoreOwner>, index: Int): () -> Any {
    return {
        when (index) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> lazyOwner.value.viewModelStore
            else -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
