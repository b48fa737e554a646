/*
 * Stands in for the log tag of WorkManager's ConstraintTrackingWorker (androidx.work.impl.workers),
 * which the library keeps private: the "WM-" prefixed tag its messages carry.
 */
package worklog

object ConstraintTrackingLog {
    @JvmField
    val tag = "WM-ConstraintTrkngWrkr"
}
