/**
 * Stands in for the Facebook SDK's FacebookSdk under the mangled path sdk.SdkCore: the SDK object
 * and its executor, handed on to the real FacebookSdk.
 */
package sdk

import com.facebook.FacebookSdk
import java.util.concurrent.Executor

object SdkCore {
    /** FacebookSdk.INSTANCE */
    val INSTANCE: FacebookSdk get() = FacebookSdk

    /** FacebookSdk.getExecutor */
    @JvmStatic
    fun executor(): Executor = FacebookSdk.getExecutor()
}
