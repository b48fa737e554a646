package androidx.hilt.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Stands in for androidx.hilt:hilt-work's WorkerAssistedFactory (not served here): builds one
 * worker class from the context and parameters that WorkManager hands over.
 */
fun interface WorkerAssistedFactory<T : ListenableWorker> {
    fun create(appContext: Context, workerParameters: WorkerParameters): T
}
