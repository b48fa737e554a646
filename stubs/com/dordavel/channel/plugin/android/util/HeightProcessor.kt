package com.dordavel.channel.plugin.android.util

import android.view.View
import com.dordavel.rx.Emitter

/**
 * Stand-in for Channel.io's plugin class HeightProcessor (relocated), which no registry serves.
 * Reports a view's height: [c] emits the current height of [view] to the emitter.
 */
open class HeightProcessor(val view: View) {
    companion object {
        @JvmStatic fun c(processor: HeightProcessor, emitter: Emitter) {
            emitter.onNext(processor.view.height)
        }
    }
}
