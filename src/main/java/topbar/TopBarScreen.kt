package topbar

/** The screen a top bar is shown on, as its title fallback tells them apart (the basket has its own). */
enum class TopBarScreen {
    Basket,
}
