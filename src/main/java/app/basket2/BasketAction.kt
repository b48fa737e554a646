package app.basket2

/**
 * One-off action the basket view model sends its fragment: open the web checkout, open a
 * product's variation selector.
 */
abstract class BasketAction
