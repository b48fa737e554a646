/*
 * Stands in for Compose animation-core's animated float of a transition (internal there) under the
 * R8 name I.l0, as app/dispatch2/DispatchLambda kind 8 reads it: [h] the state holding the current
 * play time.
 */
package I

import androidx.compose.runtime.State

class l0_2(@JvmField val h: State<Float>)
