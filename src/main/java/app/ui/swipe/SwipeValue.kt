package app.ui.swipe

/**
 * Where a swiped row rests: closed, or fully open with the content under its start edge
 * (FullyRevealedEnd, swiped start to end) or under its end edge (FullyRevealedStart).
 */
enum class SwipeValue {
    Default,
    FullyRevealedEnd,
    FullyRevealedStart,
}
