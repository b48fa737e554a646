/**
 * Stands in for the Facebook SDK's FacebookSdk under the mangled path sdk.SdkInfo: the SDK's
 * executor, application id and the two app-switch flags that its feature checks switch on. Each
 * member hands on to the real FacebookSdk ([INSTANCE] is the real object; appSwitchFeatureEnabled
 * is ignoreAppSwitchToLoggedOut, bypassFeatureEnabled is bypassAppSwitch).
 */
package sdk

import com.facebook.FacebookSdk
import java.util.concurrent.Executor

object SdkInfo {
    /** FacebookSdk.INSTANCE */
    val INSTANCE: FacebookSdk get() = FacebookSdk

    /** FacebookSdk.ignoreAppSwitchToLoggedOut */
    @JvmStatic
    var appSwitchFeatureEnabled: Boolean
        get() = FacebookSdk.ignoreAppSwitchToLoggedOut
        set(value) {
            FacebookSdk.ignoreAppSwitchToLoggedOut = value
        }

    /** FacebookSdk.bypassAppSwitch */
    @JvmStatic
    var bypassFeatureEnabled: Boolean
        get() = FacebookSdk.bypassAppSwitch
        set(value) {
            FacebookSdk.bypassAppSwitch = value
        }

    /** FacebookSdk.getExecutor() */
    @JvmStatic
    fun getExecutor(): Executor = FacebookSdk.getExecutor()

    /** FacebookSdk.getApplicationId() */
    @JvmStatic
    fun getAppId(): String = FacebookSdk.getApplicationId()

    /** FacebookSdk.getApplicationId(), under the name some callers use */
    @JvmStatic
    fun getId(): String = FacebookSdk.getApplicationId()
}
