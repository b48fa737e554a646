/*
 * Stands in for MoEngage core's data sync helper (MoEngage is not served): the sync that
 * app/init/BackgroundTask's sync job (kind 1) runs. The job reschedules periodic syncs with
 * app.sync.TypedHolder's DataSync scheduling.
 */
package sync

import android.content.Context
import app.dispatch.DebuggerInstances
import app.reports.SyncHandler
import instancemanager.SdkInstanceManager
import support.SyncJobParameters

object DataSyncHelper {
    /**
     * Syncs the stored reports of every registered instance; true when all synced. The reports
     * handler sends nothing here (MoEngage's servers can't be had), so every sync succeeds.
     */
    @JvmStatic
    fun syncData(syncHandler: SyncHandler, context: Context, isAuthenticationAllowed: Boolean): Boolean {
        for (sdkInstance in SdkInstanceManager.instances.values.toList()) {
            DebuggerInstances.getReportsHandler(sdkInstance).syncData(context, null)
        }
        return true
    }

    /** Schedules the failed sync of [jobParameters] again; syncs do not fail here, so nothing is scheduled. */
    @JvmStatic
    fun scheduleRetry(jobParameters: SyncJobParameters, context: Context, isAuthenticationAllowed: Boolean) {
    }
}
