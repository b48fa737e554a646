/*
 * Delegates emptiness checks and iteration to its public IndexedList field, which must be non-null
 * before either method is called.
 */
package app.types;

import java.util.Iterator;

public abstract class ListHolder implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {

    public IndexedList list;

    public final boolean isEmpty() {
        return this.list.size() == 0;
    }

    @Override
    public final Iterator iterator() {
        return this.list.iterator();
    }
}
