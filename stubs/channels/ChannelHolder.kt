/*
 * Stands in for the holder androidx.lifecycle.h0 kind 17 cancels (app.ui.callbacks2.SwitchLambda
 * kind 19 builds that h0 with its platform.UiDispatcherHolder): the library class keeps its job
 * private, so this class holds the [job] itself.
 */
package channels

import kotlinx.coroutines.Job

/** Holds the [job] cancelled when the observer runs. */
open class ChannelHolder(@JvmField val job: Job)
