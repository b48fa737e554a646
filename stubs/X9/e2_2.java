package X9;

/**
 * Stands in for Guava's CollectPreconditions under its R8 name X9.e2_2: {@link #q} is
 * checkNonnegative, which rejects a negative size with the name of the value.
 */
public final class e2_2 {
    private e2_2() {
    }

    public static int q(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
