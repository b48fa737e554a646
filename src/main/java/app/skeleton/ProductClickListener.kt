/*
 * On every click, passes productId to complete. Both branches on value make the same call.
 */
package app.skeleton

import android.view.View

class ProductClickListener(
    private val value: Int,
    private val productId: String,
    private val complete: (String) -> Unit,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (value) {
            0 -> {
                complete.invoke(productId)
            }

            else -> {
                complete.invoke(productId)
            }
        }
    }
}
