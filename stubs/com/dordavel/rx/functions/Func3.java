package com.dordavel.rx.functions;

/**
 * Stand-in for RxJava 1's Func3 (rx.functions.Func3), relocated under com.dordavel in the Channel.io
 * plugin, which no registry serves: a function of three values.
 */
public interface Func3<T1, T2, T3, R> {
    R call(T1 t1, T2 t2, T3 t3);
}
