package com.dordavel.rx.functions;

/**
 * Stand-in for RxJava 1's Action1 (rx.functions.Action1), relocated under com.dordavel in the Channel.io
 * plugin, which no registry serves: a callback taking one value.
 */
public interface Action1<T> {
    void call(T t);
}
