package app.basket.events

/**
 * One-off event of a basket or product screen (a basket update, a variation selector to open),
 * emitted by its view model and handled once by the fragment.
 */
abstract class BasketEvent
