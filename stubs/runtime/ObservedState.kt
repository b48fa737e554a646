/*
 * Stands in for Compose runtime's State under the names account2's screen lambdas give it
 * (runtime.ObservedState, runtime.ReadableState): the state that collectAsState (p0.d_2.y) returns
 * for the view model's state flow. The names hand on to the real interface.
 */
package runtime

/** A state read during composition, whose reads the composition observes. */
typealias ObservedState = androidx.compose.runtime.State<*>

/** The same state, as the content lambda reads it. */
typealias ReadableState = androidx.compose.runtime.State<*>
