/*
 * Base for conversation events built with a null label and a null date.
 */
package messaging;

public abstract class BareEvent extends ConversationEvent {
    protected BareEvent() {
        super(null, null);
    }
}
