package app.util

import android.content.Context
import com.facebook.FacebookSdk

/**
 * Stands in for the Facebook SDK's FacebookSdk under the name app.util.AppUtils' crash and ANR
 * reports use: [applicationContext] hands on to FacebookSdk.getApplicationContext.
 */
object SdkContext {
    @JvmStatic
    fun applicationContext(): Context = FacebookSdk.getApplicationContext()
}
