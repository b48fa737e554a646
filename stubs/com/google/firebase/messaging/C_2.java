/*
 * Stands in for firebase-messaging's WithinAppServiceConnection.BindRequest under its R8 name C
 * (app.callback.CallbackRouter kind 25 finishes it). The library keeps the request's task source
 * private, so this class holds it itself as b: the task completes when the intent is handled.
 */
package com.google.firebase.messaging;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class C_2 {
    /** The intent to hand to the service. */
    public final Intent a;

    /** Completed once the intent has been handled (or timed out). */
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

    public C_2(Intent intent) {
        this.a = intent;
    }
}
