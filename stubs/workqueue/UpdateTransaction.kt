/**
 * Stands in for the transaction body of WorkManager's WorkerUpdater.updateWorkImpl (a private
 * lambda there) under the name UiHelpers.updateWorker hands to runInTransaction
 * (workqueue.UpdateTransaction): the new spec keeps the old one's state, attempts, enqueue time,
 * period count and schedule override, its generation goes one up, its tags are replaced, and
 * work that is not enqueued is marked not yet scheduled and loses its progress.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package workqueue

import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.wrapWorkSpecIfNeeded

class UpdateTransaction(
    private val database: WorkDatabase,
    private val oldSpec: WorkSpec,
    private val newSpec: WorkSpec,
    private val schedulers: List<Scheduler>,
    private val id: String,
    private val tags: Set<*>,
    private val enqueued: Boolean,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val workSpecDao = database.workSpecDao()
        val workTagDao = database.workTagDao()
        val updatedSpec =
            newSpec.copy(
                state = oldSpec.state,
                runAttemptCount = oldSpec.runAttemptCount,
                lastEnqueueTime = oldSpec.lastEnqueueTime,
                generation = oldSpec.generation + 1,
                periodCount = oldSpec.periodCount,
                nextScheduleTimeOverride = oldSpec.nextScheduleTimeOverride,
                nextScheduleTimeOverrideGeneration = oldSpec.nextScheduleTimeOverrideGeneration,
            )
        workSpecDao.updateWorkSpec(wrapWorkSpecIfNeeded(schedulers, updatedSpec))
        workTagDao.deleteByWorkSpecId(id)
        workTagDao.insertTags(id, tags as Set<String>)
        if (!enqueued) {
            workSpecDao.markWorkSpecScheduled(id, WorkSpec.SCHEDULE_NOT_REQUESTED_YET)
            database.workProgressDao().delete(id)
        }
    }
}
