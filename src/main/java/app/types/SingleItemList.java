package app.types;

import java.util.Iterator;
import kotlin.reflect.jvm.internal.impl.types.TypeAttribute;

/**
 * The IndexedList of a single item: {@link #value} stands at {@link #index} and every other index
 * reads null. It is read-only, and its iterator (a SingleValueIterator in mode 0) yields the value
 * once.
 */
public final class SingleItemList extends IndexedList {
    public final Object value;
    public final int index;

    public SingleItemList(Object value, int index) {
        this.value = value;
        this.index = index;
    }

    @Override
    public Object get(int index) {
        return index == this.index ? this.value : null;
    }

    @Override
    public void setItem(int index, TypeAttribute item) {
        throw new IllegalStateException();
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public Iterator iterator() {
        return new SingleValueIterator(this, 0);
    }
}
