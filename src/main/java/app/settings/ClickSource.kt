package app.settings

/**
 * How a login or account screen was opened, which decides its toolbar: with the basket button,
 * without it, with a back button, with no toolbar, or from a social sign-in. Passed in arguments
 * as the enum or its name.
 */
enum class ClickSource {
    WithBasket,
    WithoutBasket,
    BackButton,
    NoToolbar,
    Social
}
