/** Hands on to the Facebook SDK's FacebookSdk (facebook-core) under its R8 name S5.u_2: [a] is getApplicationContext. */
package S5

import android.content.Context
import com.facebook.FacebookSdk

object u_2 {
    @JvmStatic
    fun a(): Context = FacebookSdk.getApplicationContext()
}
