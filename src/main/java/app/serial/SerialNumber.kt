package app.serial

import android.content.Context
import android.widget.Toast
import app.R

/**
 * The callback that the product detail sheet's back-in-stock request runs once the request is
 * accepted; [kind] picks what it does. 1: tells the customer that they will hear when the product
 * is back in stock.
 */
class SerialNumber(private val context: Context?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Without a context (the sheet already gone) there is nowhere to show the message.
            1 -> context?.let { Toast.makeText(it, R.string.notify_me_ok, Toast.LENGTH_SHORT).show() }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
