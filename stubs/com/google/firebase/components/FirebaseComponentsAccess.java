package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/**
 * Hands on to firebase-components' package-private OptionalProvider.set and LazySet.add, the bodies
 * of ComponentRuntime's processInstanceComponents / processSetComponents lambdas (R8 names l and k
 * at tasks.DispatchTask kinds 14 and 15).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FirebaseComponentsAccess {
    private FirebaseComponentsAccess() {
    }

    /** optionalProvider.set(provider) */
    public static void setOptional(Object optionalProvider, Provider<?> provider) {
        ((OptionalProvider) optionalProvider).set(provider);
    }

    /** lazySet.add(provider) */
    public static void addToSet(Object lazySet, Provider<?> provider) {
        ((LazySet) lazySet).add(provider);
    }
}
