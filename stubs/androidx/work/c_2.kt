package androidx.work

/** Stands in for WorkManager's Configuration.Provider under its R8 name (what the application implements). */
typealias c_2 = Configuration.Provider
