/*
 * Stands in for Channel.io's overlay click lambdas (Channel.io is not served) under the name
 * app.input.ThemedComposable uses: code 16 is the overlay's close click on [state] with [sink]. What
 * the plugin sends there is not served, so the click does nothing.
 */
package clicks

import events.EventSink
import io.channel.plugin.android.feature.chat.overlay.OverlayState

class ClickAction(
    @Suppress("unused") private val code: Int,
    @Suppress("unused") private val state: OverlayState,
    @Suppress("unused") private val sink: EventSink,
) : () -> Unit {
    override fun invoke() {}
}
