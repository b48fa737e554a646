/*
 * Iterates over exactly one element, yields it once and then reports exhaustion. The mode decides
 * whether that element is read from a SingleItemList's value or is the stored object itself.
 * Removal is rejected in every mode.
 */
package app.types;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingleValueIterator implements Iterator<Object>, kotlin.jvm.internal.markers.KMappedMarker {

    // 0: yields the value held by a SingleItemList, otherwise yields the object itself
    public final int mode;
    public final Object value;
    /**
     * Starts true and is cleared by the first next call, so hasNext turns false after one element.
     */
    public boolean pending;

    public SingleValueIterator(Object value, int mode) {
        this.mode = mode;
        this.value = value;
        this.pending = true;
    }

    @Override
    public boolean hasNext() {
        return this.pending;
    }

    @Override
    public Object next() {
        if (!this.pending) {
            throw new NoSuchElementException();
        }
        // Cleared before the switch, so a failing cast in mode 0 still leaves the iterator
        // exhausted.
        this.pending = false;
        switch (this.mode) {
            case 0:
                return ((SingleItemList) this.value).value;
            default:
                return this.value;
        }
    }

    @Override
    public void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException();
        }
    }
}
