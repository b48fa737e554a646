package com.moengage.core.internal.data.reports

import android.app.job.JobParameters
import android.app.job.JobService
import jobs.JobMeta

/**
 * Stand-in for MoEngage's data sync job (com.moengage.core.internal.data.reports.DataSyncJob), which
 * no registry serves. The app schedules it by component name; MoEngage's backend can't be had, so
 * a started job has nothing to send and finishes at once.
 */
class DataSyncJob : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean = false

    override fun onStopJob(params: JobParameters?): Boolean = false

    /** The job complete callback: tells the system the job of [jobMeta] has finished. */
    fun a(jobMeta: JobMeta) {
        jobFinished(jobMeta.params, jobMeta.needsReschedule)
    }
}
