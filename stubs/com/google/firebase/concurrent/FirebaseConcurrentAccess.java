package com.google.firebase.concurrent;

/**
 * Hands on to firebase-common's package-private DelegatingScheduledFuture.Completer (the future a
 * scheduled callable completes): {@link #set} its result, {@link #setException} its failure.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FirebaseConcurrentAccess {
    private FirebaseConcurrentAccess() {
    }

    public static void set(Object completer, Object value) {
        ((DelegatingScheduledFuture.Completer) completer).set(value);
    }

    public static void setException(Object completer, Throwable failure) {
        ((DelegatingScheduledFuture.Completer) completer).setException(failure);
    }
}
