package com.dordavel.com.annimon.stream.function;

/**
 * Stand-in for Lightweight-Stream-API's IndexedConsumer (com.annimon.stream.function.IndexedConsumer), relocated under
 * com.dordavel in the Channel.io plugin, which no registry serves: takes a value with its index.
 */
public interface IndexedConsumer<T> {
    void accept(int index, T value);
}
