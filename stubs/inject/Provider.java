package inject;

/** Stands in for javax.inject's Provider under the name the hand-written graph uses; it is one. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
