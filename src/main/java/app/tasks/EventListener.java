/*
 * Callback interface with one method that receives each ConversationEvent delivered to it.
 */
package app.tasks;

import messaging.ConversationEvent;

public interface EventListener {
    void onEvent(ConversationEvent chatEvent);
}
