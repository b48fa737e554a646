/*
 * Stands in for Channel.io's chat overlay event sink (Channel.io is not served) under the name
 * app.input.ThemedComposable uses: where the overlay's close button sends its event. No member is
 * called.
 */
package events

interface EventSink
