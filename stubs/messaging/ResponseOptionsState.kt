/*
 * Stand-in for the state Zendesk classic messaging's response-options view renders, which no
 * registry serves: the options shown and the [listener] told of the one picked.
 */
package messaging

/** The reply options on show and who is told when one is picked. */
class ResponseOptionsState(
    @JvmField val options: List<ResponseOption>,
    @JvmField val listener: ResponseOptionListener,
)
