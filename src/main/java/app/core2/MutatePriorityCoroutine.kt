package app.core2

import androidx.compose.foundation.MutatePriority as MutationPriority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * Runs [block] as the current mutation of [mutex]: a running mutation of lower or equal
 * priority is cancelled, a running one of higher priority makes this one fail.
 */
class MutatePriorityCoroutine(
    val priority: MutationPriority,
    val mutex: PriorityMutex,
    val block: suspend () -> Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The calling context must contain a Job, or !! throws.
        val mutation = MutationOwner(priority, scope.coroutineContext[Job]!!)
        // Retries when another mutation replaced current between the read and the compareAndSet.
        while (true) {
            val current = mutex.current.get()
            if (current != null && mutation.priority.compareTo(current.priority) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (mutex.current.compareAndSet(current, mutation)) {
                if (current != null) {
                    current.job.cancel(null)
                }
                break
            }
        }
        // The lock makes block wait until the cancelled mutation has left its own block.
        return mutex.lock.withLock {
            try {
                block()
            } finally {
                // Clears only if this mutation is still current, so a newer one's registration is
                // not erased.
                mutex.current.compareAndSet(mutation, null)
            }
        }
    }
}
