/**
 * Stands in for MoEngage's user attribute job under its R8 name Hb.a (MoEngage is not served),
 * made with the attribute handler, the context, the attribute and a kind; the analytics tracker
 * hands it to the SDK instance's task handler. MoEngage is not served, so it sends nothing.
 */
package Hb

import android.content.Context

class a_2(
    private val handler: Bb.k.AttributeHandler,
    private val context: Context,
    private val attribute: Zb.c_2,
    private val kind: Int,
) : Runnable {
    override fun run() {}
}
