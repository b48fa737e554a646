package topbar

/** A top bar's state: the [screen] it is shown on. */
class TopBarState(val screen: TopBarScreen)
