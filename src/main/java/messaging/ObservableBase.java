/*
 * Keeps a set of UpdateObserver instances and passes each ConversationUpdate to every one of them.
 * Because a HashSet stores the observers, registering the same observer twice returns false and it
 * is still called once per update. Iteration order is unspecified.
 */
package messaging;

import java.util.HashSet;
import java.util.Set;

public abstract class ObservableBase implements CartState {
    private final Set<UpdateObserver> updateObservers = new HashSet();

    /**
     * Reports false unless a subclass overrides it.
     */
    public boolean isConversationOngoing() {
        return false;
    }

    public void notifyObservers(ConversationUpdate update) {
        for (UpdateObserver observer : this.updateObservers) {
            observer.update(update);
        }
    }

    @Override
    public boolean registerObserver(UpdateObserver observer) {
        return this.updateObservers.add(observer);
    }

    @Override
    public boolean unregisterObserver(UpdateObserver observer) {
        return this.updateObservers.remove(observer);
    }
}
