package app.types;

import java.util.Iterator;
import kotlin.reflect.jvm.internal.impl.types.TypeAttribute;

public abstract class IndexedList implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {

    public abstract Object get(int index);

    /**
     * Writes take a TypeAttribute while get returns Object, so reads need a cast.
     */
    public abstract void setItem(int index, TypeAttribute item);

    public abstract int size();

    @Override
    public abstract Iterator iterator();
}
