package com.dordavel.rx;

/**
 * Stand-in for RxJava 1's Emitter (rx.Emitter), relocated under com.dordavel in the Channel.io
 * plugin, which no registry serves: where a source hands its values.
 */
public interface Emitter<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onCompleted();
}
