/*
 * Serves as a provider lambda whose result depends on kind. Kinds 0 and 1 call owner as a
 * function, the even kinds 2 to 28 return the lazily resolved owner's ViewModelStore, and every
 * other kind returns that owner's default CreationExtras, or CreationExtras.Empty.
 */
package viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelLambda(private val owner: Any?, private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0, 1 -> (owner as (() -> Unit)).invoke()
            2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 ->
                ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            else -> {
                val value = (owner as Lazy<*>).value
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
}
