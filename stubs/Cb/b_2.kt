/**
 * Stands in for MoEngage's advertising-id reader under its R8 name Cb.b (MoEngage is not served): [a]
 * gives no advertising-id information.
 */
package Cb

import android.content.Context

object b_2 {
    @JvmStatic
    fun a(context: Context): AdInfo? = null

    /** Advertising-id information: [b] the id. */
    class AdInfo(@JvmField val b: String)
}
