package com.dordavel.rx.functions;

/**
 * Stand-in for RxJava 1's Func1 (rx.functions.Func1), relocated under com.dordavel in the Channel.io
 * plugin, which no registry serves: a function of one value.
 */
public interface Func1<T, R> {
    R call(T t);
}
