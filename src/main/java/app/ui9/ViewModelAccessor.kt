/*
 * Turns a held object and a type code into a no-argument callable. For codes 0 to 19 the object
 * must be a Lazy whose value is a view model owner. Even codes return that owner's store and odd
 * codes return its default creation extras. Any other code treats the object as a function, calls
 * it and returns Unit. The Lazy is only resolved when invoke runs, so building the accessor
 * creates nothing.
 */
package app.ui9

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelAccessor(
    private val instance: Any,
    private val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            // Reading value initialises the Lazy on first use. A value that is not a
            // ViewModelStoreOwner throws ClassCastException.
            0 -> ((instance as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            // Unlike the store codes, an owner without a default factory falls back to
            // CreationExtras.Empty instead of throwing.
            1 -> ((instance as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            2 -> ((instance as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            3 -> ((instance as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            4 -> ((instance as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            5 -> ((instance as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            6 -> ((instance as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            7 -> ((instance as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            8 -> ((instance as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            9 -> ((instance as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            10 -> ((instance as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            11 -> ((instance as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            12 -> ((instance as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            13 -> ((instance as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            14 -> ((instance as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            15 -> ((instance as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            16 -> ((instance as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            17 -> ((instance as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            18 -> ((instance as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            19 -> ((instance as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            // Codes from 20 up, and negative codes through else, cast the object to a no-argument
            // function. Any other object throws ClassCastException, and the function's result is
            // discarded.
            20 -> { (instance as () -> Any?).invoke(); Unit }
            21 -> { (instance as () -> Any?).invoke(); Unit }
            22 -> { (instance as () -> Any?).invoke(); Unit }
            else -> { (instance as () -> Any?).invoke(); Unit }
        }
    }
}
