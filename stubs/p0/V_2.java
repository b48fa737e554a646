package p0;

/**
 * Stands in for Compose runtime's MutableIntState interface under its R8 name p0.V: an int state
 * that is read with {@link #g} and set with {@link #i}. {@link c0_2} is the one the runtime makes.
 */
public interface V_2 {
    /** intValue */
    int g();

    /** intValue = value */
    void i(int value);
}
