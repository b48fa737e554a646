package app.startfragment

import androidx.lifecycle.ViewModel
import app.prefs.VennSharedPreferences
import messaging.EventChannel

class StartFragmentViewModel(
    val vennSharedPreferences: VennSharedPreferences
) : ViewModel() {

    /**
     * events refers to this same object, so both names share one channel.
     */
    val eventChannel = EventChannel(1)

    // Exposes the same channel instance to observers
    val events: EventChannel = eventChannel

    /** The opener of a chosen home screen's link (ActionHandler2 kind 13), set by the start screen. */
    lateinit var linkHandler: StartLinkHandler
}
