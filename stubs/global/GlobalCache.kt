/*
 * Stands in for MoEngage core's GlobalCache (MoEngage is not served): the process-wide values the
 * SDK reads once at start, here the app's version as app/init/BackgroundTask's initialisation sets it.
 */
package global

import appinfo.AppMeta

object GlobalCache {
    /** The app's version name and code; null until the SDK's initialisation has read it. */
    @JvmStatic
    var appMeta: AppMeta? = null
}
