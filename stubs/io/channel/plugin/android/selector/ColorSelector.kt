package io.channel.plugin.android.selector

import android.content.Context
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.open.model.Appearance

/**
 * Stand-in for Channel.io's plugin class ColorSelector (as shipped inside the plugin), which no
 * registry serves. Works out the plugin's colours; with no channel data here, [b] changes nothing.
 */
object ColorSelector {
    @JvmStatic fun b(context: Context, callback: kotlin.jvm.functions.Function1<*, *>, channel: Channel, appearance: Appearance) {}
}
