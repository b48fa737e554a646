package app.login

import app.bridge.ServiceHolder

/** The Shopify login service that the session container (ServiceContainer) holds for the activity. */
class StatusBarController {
    /** The store endpoint that the OTP login calls; the view-model graph sets it. */
    var api: ServiceHolder? = null
}
