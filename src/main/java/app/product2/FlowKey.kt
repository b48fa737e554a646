package app.product2

/**
 * A state of a product card's [ComposeProductView.uiState]: the empty state it starts in until a
 * product is bound, then a [ReadyState] with the bound product and variation.
 */
abstract class FlowKey
