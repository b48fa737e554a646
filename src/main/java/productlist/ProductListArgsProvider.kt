package productlist

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner producer of ProductListFragment's view models (`viewModels({ owner })`): [invoke]
 * gives the [owner] whose store keeps them and whose default factory makes them.
 */
class ProductListArgsProvider(val owner: ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner
}
