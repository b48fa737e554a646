package app.basket2

/**
 * Basket action that shows the basket's notice dialog (the alert's title with the notice message,
 * as ShopActionHandler kind 10 shows it).
 */
data object ShowNotice : BasketAction()
