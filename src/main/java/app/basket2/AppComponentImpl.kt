package app.basket2

/**
 * State of the discount code typed in the basket: DEFAULT before it is checked, then VALID or
 * INVALID as the store answers.
 */
enum class AppComponentImpl {
    DEFAULT,
    VALID,
    INVALID,
}
