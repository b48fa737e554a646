/**
 * Stands in for MoEngage's analytics helper under its R8 name y4.f (MoEngage is not served): [R]
 * sets a user attribute by name. MoEngage is not served, so it is sent nowhere.
 */
package y4

import android.content.Context

object f_2 {
    @JvmStatic
    fun R(context: Context, name: String, value: Any?) {}
}
