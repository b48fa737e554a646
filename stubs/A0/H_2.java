package A0;

import dagger.internal.MapBuilder;

import java.util.Map;

/**
 * Stands in for classes that R8 merged into this name: Dagger's MapBuilder, as the activity
 * component builds the key set of its view models: made with the expected size, {@link #A} puts,
 * {@link #d} builds the unmodifiable map, handed on to the served MapBuilder; and, made with a
 * product id, a variation id and a price, the Attentive SDK's item builder (Attentive is not
 * served), which keeps them.
 */
public final class H_2 {
    private final MapBuilder<String, Boolean> builder;
    public final String productId;
    public final String variationId;
    public final Object price;

    public H_2(int size) {
        builder = MapBuilder.newMapBuilder(size);
        productId = null;
        variationId = null;
        price = null;
    }

    public H_2(String productId, String variationId, Object price) {
        builder = null;
        this.productId = productId;
        this.variationId = variationId;
        this.price = price;
    }

    public H_2 A(String key, Boolean value) {
        builder.put(key, value);
        return this;
    }

    public Map<String, Boolean> d() {
        return builder.build();
    }

    /**
     * The paging library's page-controller record call, which StateCollector (kind 3: the paging
     * library's own cached-page-event collector, run by the served paging library itself) names
     * under this R8 name. Nothing in the app reaches it.
     */
    public void B(Object indexedValue) {
        throw new UnsupportedOperationException("paging page controller: run by the paging library itself");
    }
}
