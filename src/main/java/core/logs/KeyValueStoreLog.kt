/*
 * Returns one of four fixed operation labels for key-value store log lines, chosen by selector;
 * values above 2 or below 0 give the update label.
 */
package core.logs

import com.google.firebase.auth.e_2

class KeyValueStoreLog(
    val store: e_2,
    val selector: Int
) : () -> String {

    override fun invoke(): String =
        when (selector) {
            0 -> "Core_KeyValueStore get() : "
            1 -> "Core_KeyValueStore insert() : "
            2 -> "Core_KeyValueStore put() : "
            else -> "Core_KeyValueStore update() : "
        }
}
