/*
 * Stands in for MoEngage core's JobMeta (MoEngage is not served): the finished job handed back to
 * the job service, as app/init/BackgroundTask's sync job (kind 1) returns it.
 */
package jobs

import android.app.job.JobParameters

class JobMeta(@JvmField val params: JobParameters, @JvmField val needsReschedule: Boolean = false)
