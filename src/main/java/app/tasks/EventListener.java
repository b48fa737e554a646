package app.tasks;

import messaging.ChatEvent;

/**
 * Single-method callback that receives each chat event.
 */
public interface EventListener {
    void onEvent(ChatEvent chatEvent);
}
