package owner

import android.content.Context

/**
 * The marketing SDK's push owner, created once at start-up (double-checked under the class lock in
 * MainApplication) and set up with the application context.
 */
class OwnerProvider(val kind: Int) {
    var context: Context? = null

    fun setUp(context: Context) {
        this.context = context.applicationContext
    }

    companion object {
        @JvmStatic
        var instance: OwnerProvider? = null
    }
}
