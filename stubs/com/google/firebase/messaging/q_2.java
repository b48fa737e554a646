package com.google.firebase.messaging;

import androidx.collection.ArrayMap;
import com.google.android.gms.tasks.Task;
import java.util.Map;

/**
 * Stands in for Firebase Messaging's RequestDeduplicator (R8 name q, package-private in the served
 * library): the token requests in flight by key ([b]), so that one request serves callers that ask
 * at the same time; a finished request is removed under the object's lock.
 */
public final class q_2 {
    /** The requests in flight, by key. */
    public final Map<String, Task<String>> b = new ArrayMap<>();
}
