/*
 * Stands in for Channel.io's chat overlay event sink (Channel.io is not served) under the name
 * app.input.ThemedComposable uses: where the overlay's close button sends its event; [errorState]
 * is the state app.callbacks.DispatchingCallbackAlt kind 19 marks (1) on an error.
 */
package events

interface EventSink {
    var errorState: Int
}
