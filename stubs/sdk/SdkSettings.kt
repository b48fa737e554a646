/*
 * Stands in for the relocated Facebook SDK's FacebookSdk settings under the name and member names
 * the files use (the report handlers, the codeless event listeners, the view indexer); each member
 * hands on to the served com.facebook.FacebookSdk.
 */
package sdk

import android.content.Context
import com.facebook.FacebookSdk

object SdkSettings {
    /** FacebookSdk.getApplicationContext: the context the SDK was initialised with. */
    @JvmStatic
    fun getApplicationContext(): Context = FacebookSdk.getApplicationContext()

    /** FacebookSdk.getApplicationId: the Facebook app id from the manifest or set in code. */
    @JvmStatic
    fun getApplicationId(): String = FacebookSdk.getApplicationId()

    /**
     * FacebookSdk.getAutoLogAppEventsEnabled, which the error report and monitor handlers ask
     * before they send their stored reports.
     */
    @JvmStatic
    fun isEnabled(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()

    /**
     * FacebookSdk.getAutoLogAppEventsEnabled, as InstrumentManager asks it before it registers
     * the crash, error and ANR report handlers.
     */
    @JvmStatic
    fun isReportingEnabled(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}
