package app.dispatch

/**
 * The marketing SDK's device attribute handler of one instance, under the name its callers use: a
 * device attribute is sent to the server once ([app.core.logging.DeviceAttributeLogLambda] logs
 * each step).
 */
class BasketAction
