package events

/** A callback taking one event value (CallbackRouter's accept for the kinds it routes nowhere else). */
interface EventCallback : (Any?) -> Unit
