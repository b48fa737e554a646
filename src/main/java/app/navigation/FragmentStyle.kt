package app.navigation

/**
 * How a screen draws its top bar. Fragments store the constant's name in their arguments and read
 * it back with valueOf.
 */
enum class FragmentStyle {
    STANDARD,
    MODAL,
    HIDDEN,
    BackButtonLowercaseTitle,
    UppercaseTitle,
    SearchBar,
    NoActionBar,
}
