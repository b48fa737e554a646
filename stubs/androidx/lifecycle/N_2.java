package androidx.lifecycle;

/** Stands in for LiveData's Observer under its R8 name (a is onChanged); it is one. */
public interface N_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
