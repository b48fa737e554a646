/*
 * Stands in for androidx.activity's ActivityResultCallback and ActivityResult under the mangled
 * path intentsender (where the first commit keeps its own copy of IntentSenderRequest): the
 * callback a launcher for an IntentSenderRequest calls with the result. The classes themselves.
 */
package intentsender

typealias IntentSenderCallback<O> = androidx.activity.result.ActivityResultCallback<O>

typealias IntentSenderResult = androidx.activity.result.ActivityResult
