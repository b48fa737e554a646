package app.basket2

/**
 * Basket action that shows the basket's alert dialog (its title and message resources, as
 * ShopActionHandler kind 10 shows it).
 */
data object ShowAlert : BasketAction()
