package app.subscription

/**
 * The subscription selector's view model as app.home.AddressFormLambda's kind 1 hands it on. No
 * caller builds that kind, so no live path reaches it; nothing of it is read.
 */
interface SubscriptionViewModel
