/*
 * Stands in for MoEngage core's LogoutMeta (MoEngage is not served) under the mangled path
 * common.LogoutMeta: what a logout-complete listener is told, which
 * app.dispatch.DispatchRunnable kind 0 only names.
 */
package common

class LogoutMeta
