package A0;

import dagger.internal.MapBuilder;

import java.util.Map;

/**
 * Stands in for Dagger's MapBuilder under its R8 name A0.H_2, as the activity component builds the
 * key set of its view models: made with the expected size, {@link #A} puts, {@link #d} builds the
 * unmodifiable map. Hands on to the served MapBuilder.
 */
public final class H_2 {
    private final MapBuilder<String, Boolean> builder;

    public H_2(int size) {
        builder = MapBuilder.newMapBuilder(size);
    }

    public H_2 A(String key, Boolean value) {
        builder.put(key, value);
        return this;
    }

    public Map<String, Boolean> d() {
        return builder.build();
    }
}
