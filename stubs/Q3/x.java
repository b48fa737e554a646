package Q3;

/**
 * Stands in for Paging's GenerationalViewportHint under the R8 name Q3.x (internal to the paging
 * library): {@link #a} the generation id, {@link #b} the paging library's ViewportHint (held as
 * Object since Kotlin code may not name that internal class).
 */
public final class x {
    public final int a;
    public final Object b;

    public x(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
