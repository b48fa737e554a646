/*
 * Base for conversation events built with a null label and a null date.
 */
package messaging;

public abstract class PlainEvent extends ConversationEvent {
    protected PlainEvent() {
        super(null, null);
    }
}
