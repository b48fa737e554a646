package app.login

/** The Shopify login service that the session container (ServiceContainer) holds for the activity. */
class StatusBarController
