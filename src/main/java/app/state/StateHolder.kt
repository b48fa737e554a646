package app.state

import app.model.StateUpdate

/** Holds the latest [StateUpdate] it was given; null before the first. */
class StateHolder {
    var state: StateUpdate? = null
        private set

    fun update(update: StateUpdate) {
        state = update
    }
}
