package app.core2

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.Job

/**
 * One running mutation registered in a [PriorityMutex]: its [priority] and the [job] that is
 * cancelled when a mutation of equal or higher priority replaces it.
 */
class MutationOwner(val priority: MutatePriority, val job: Job)
