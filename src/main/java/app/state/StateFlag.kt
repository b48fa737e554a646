package app.state

/** A switch that reports whether it is on. */
interface StateFlag {
    fun isEnabled(): Boolean
}
