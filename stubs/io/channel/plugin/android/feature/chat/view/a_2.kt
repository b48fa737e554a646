/*
 * Stands in for a Channel.io lambda class under its R8 name (Channel.io is not served) that R8
 * merged with the app's handler posts, as app/core5/SdkHelper.postEvent uses it (code 20): run
 * hands [value] to the listener its [owner] keeps (SdkHelper's second slot), when it keeps one.
 */
package io.channel.plugin.android.feature.chat.view

import app.core5.SdkHelper

class a_2(private val code: Int, private val owner: Any?, private val value: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        ((owner as SdkHelper).second as? (Any?) -> Any?)?.invoke(value)
    }
}
