package workfactory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.hilt.work.WorkerAssistedFactory

/**
 * WorkManager's worker factory: builds each worker through the assisted factory registered under
 * its class name, and leaves other classes to WorkManager's default (null).
 */
class AnalyticsDataSerializer(
    private val workers: Map<String, WorkerAssistedFactory<out ListenableWorker>>,
) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        workers[workerClassName]?.create(appContext, workerParameters)
}
