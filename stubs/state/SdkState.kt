/*
 * Stands in for MoEngage core's SdkState (MoEngage is not served): the state the app asks the SDK
 * to move to, as app/init/BackgroundTask's initialisation applies it.
 */
package state

enum class SdkState {
    ENABLED,
    DISABLED,
}
