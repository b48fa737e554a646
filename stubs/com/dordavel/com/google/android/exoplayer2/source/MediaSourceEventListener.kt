package com.dordavel.com.google.android.exoplayer2.source

/**
 * Stand-in for ExoPlayer's MediaSourceEventListener, relocated under com.dordavel in the
 * Channel.io plugin, which no registry serves in that form. Its event dispatcher, whose sends
 * ([EventDispatcher.a], [EventDispatcher.h]) hand a load to the listener's one method, and the
 * load data.
 */
interface MediaSourceEventListener {
    fun onLoadEvent(periodId: MediaSource.MediaPeriodId?, data: MediaLoadData?)

    /** What a load was about. */
    open class MediaLoadData(val dataType: Int = 0)

    /** Sends load events to the listeners. */
    open class EventDispatcher(val periodId: MediaSource.MediaPeriodId? = null) {
        companion object {
            @JvmStatic fun a(dispatcher: EventDispatcher, listener: MediaSourceEventListener?, data: MediaLoadData?) {
                listener?.onLoadEvent(dispatcher.periodId, data)
            }

            @JvmStatic fun h(dispatcher: EventDispatcher, listener: MediaSourceEventListener, periodId: MediaSource.MediaPeriodId, data: MediaLoadData) {
                listener.onLoadEvent(periodId, data)
            }
        }
    }
}
