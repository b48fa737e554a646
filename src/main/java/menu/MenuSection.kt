package menu

/** The sections of the default account menu; each section's name is its key in the menu map. */
enum class MenuSection {
    Profile,
    Settings,
    Contact,
}
