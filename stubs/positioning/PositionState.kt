/*
 * Stands in for an unserved SDK's position holder (mangled path positioning.PositionState and
 * PositionSource): the state DelegatingCallback moves by an offset (kind 19 and others) or gives
 * link details. Only the members used.
 */
package positioning

import ads.LinkDetailsMap

/** A position that callbacks change in place. */
class PositionState {
    var x: Float = 0f
    var y: Float = 0f
    var linkDetails: LinkDetailsMap? = null
}

/** What a position comes from; DelegatingCallback's second constructor takes and drops it. */
class PositionSource
