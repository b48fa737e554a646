package app.ui.swipe

/** A direction a row may be swiped in to reveal what lies under it. */
enum class SwipeDirection {
    StartToEnd,
    EndToStart,
}
