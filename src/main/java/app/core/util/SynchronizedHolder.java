package app.core.util;

/**
 * Holds one value; only writes through setValue take this object's lock.
 */
public final class SynchronizedHolder {
    public Object value;

    public SynchronizedHolder(Object obj) {
        this.value = obj;
    }

    // Updates the value while holding this object's lock.
    public void setValue(Object value) {
        synchronized (this) {
            this.value = value;
        }
    }
}
