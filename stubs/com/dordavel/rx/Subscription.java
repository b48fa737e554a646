package com.dordavel.rx;

/**
 * Stand-in for RxJava 1's Subscription (rx.Subscription), relocated under com.dordavel in the
 * Channel.io plugin, which no registry serves: a piece of work that can be cancelled.
 */
public interface Subscription {
    void unsubscribe();

    boolean isUnsubscribed();
}
