package com.dordavel.rx.functions;

/**
 * Stand-in for RxJava 1's Func2 (rx.functions.Func2), relocated under com.dordavel in the Channel.io
 * plugin, which no registry serves: a function of two values.
 */
public interface Func2<T1, T2, R> {
    R call(T1 t1, T2 t2);
}
