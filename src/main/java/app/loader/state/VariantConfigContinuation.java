/*
 * Holds the suspended state of ModuleDataLoader.filterVisibleModules. The loader, variation
 * config, product, selected variant, the collection of variants, the iterator and the current
 * module config are all kept here across suspensions.
 */
package app.loader.state;

import app.product.state.ProductVariant;

import com.dorravex.model.api.product.Product;
import com.dorravex.model.api.product.ProductVariationConfig;
import com.dorravex.model.config.ModuleConfig;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VariantConfigContinuation extends ContinuationImpl {
    public ModuleDataLoader loader;
    public ProductVariationConfig variationConfig;
    public Product product;
    public ProductVariant variant;
    public Collection variants;
    public Iterator iterator;
    public ModuleConfig config;
    public Object result;
    public int label;
    public final ModuleDataLoader owner;

    public VariantConfigContinuation(ModuleDataLoader moduleDataLoader, Continuation continuation) {
        super(continuation);
        this.owner = moduleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Three null arguments, so everything the loop needs after resuming, including the
        // iterator position, must come from these fields.
        return this.owner.filterVisibleModules(null, null, null, this);
    }
}
