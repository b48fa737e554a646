package app.orderdetail

/**
 * The order details screen's controller and handler as app.home.AddressFormLambda's kind 4 hands
 * them to an order action's click. No caller builds that kind, so no live path reaches them;
 * nothing of them is read.
 */
interface OrderDetailController

interface OrderDetailHandler
