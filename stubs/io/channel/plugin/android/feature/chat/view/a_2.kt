/*
 * Stands in for a Channel.io lambda class under its R8 name (Channel.io is not served) that R8
 * merged with the app's handler posts, as app/core5/SdkHelper.postEvent uses it (code 20): the
 * runnable posted with the playback [value]. Which listener the original handed it to is not
 * known (SdkHelper keeps it in a slot the stand-in cannot name from stubs/), so run hands [value]
 * to [owner] only when the owner is itself an event callback.
 */
package io.channel.plugin.android.feature.chat.view

class a_2(private val code: Int, private val owner: Any?, private val value: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (owner as? (Any?) -> Any?)?.invoke(value)
    }
}
