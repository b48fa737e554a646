package batch

import appinfo.AppMeta

/**
 * Sent with a batch after an app update: the integrated SDK modules, the previously synced app
 * version code and the app's current [AppMeta].
 */
data class IntegratedModuleBatchMeta(
    val modules: List<*>,
    val syncedVersionCode: Int,
    val appMeta: AppMeta,
)
