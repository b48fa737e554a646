/**
 * Stands in for MoEngage PushBase's ActionHandler (MoEngage is not served) under the name the
 * push action log messages in app.push.handlers give it: the handler that runs a notification's
 * actions. They only hold it; no action is run.
 */
package app.dispatch

class CartState
