package Ch;

/**
 * Stands in for Dagger's Provider under its R8 name Ch.e_2, as the activity component types the
 * scoped providers of its own bindings (see {@link g_2#b} and {@link a_2#c}).
 */
public interface e_2 extends dagger.internal.Provider<Object> {
}
