package app.types;

import java.util.Iterator;

public abstract class IndexedList implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {

    public abstract Object get(int index);

    /**
     * Writes take a bk.i_2 while get returns Object, so reads need a cast.
     */
    public abstract void setItem(int index, bk.i_2 item);

    public abstract int size();

    @Override
    public abstract Iterator iterator();
}
