/**
 * Stands in for MoEngage core's RemoteConfigHandler (MoEngage is not served), as the config log
 * messages in app.remoteconfig name it: the handler that loads the SDK's remote config. Nothing is
 * loaded.
 */
package app.confighandler

class RemoteConfigHandler
