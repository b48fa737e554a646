/*
 * Stands in for MoEngage core's job parameters of a data sync (MoEngage is not served): the
 * platform's parameters of the running job and the job service to hand the finished job back to.
 */
package support

import android.app.job.JobParameters
import com.moengage.core.internal.data.reports.DataSyncJob

class SyncJobParameters(@JvmField val params: JobParameters, @JvmField val listener: DataSyncJob)
