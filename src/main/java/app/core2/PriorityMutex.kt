package app.core2

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/**
 * The shared state of prioritised mutations, as [MutatePriorityCoroutine] uses it: the mutation
 * now running ([current], null when none) and the [lock] a new mutation's block waits on until
 * the one it cancelled has left its own block.
 */
class PriorityMutex {
    val current = AtomicReference<MutationOwner?>(null)
    val lock = Mutex()
}
