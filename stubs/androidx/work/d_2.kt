package androidx.work

/** Stands in for WorkManager's Configuration under its R8 name (UiHelpers.updateWorker's configuration). */
typealias d_2 = Configuration
