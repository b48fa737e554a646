package app.owner

import androidx.lifecycle.ViewModelStoreOwner

/** A view model's owner producer: hands out the owner whose store keeps it (DispatchLambda kind 2). */
class OwnerProducerLambda(private val owner: ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner
}
