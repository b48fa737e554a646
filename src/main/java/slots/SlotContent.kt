package slots

/**
 * Content for a slot of the navigation bars, in the composer form the hand-written lambdas
 * implement: invoked with the bar's row scope, the composer and the changed bits.
 */
typealias SlotContent = (Any?, Any?, Any?) -> Any?
