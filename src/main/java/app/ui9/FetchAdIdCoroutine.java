/*
 * Coroutine body that reads the device advertising ID through AdvertisingIdClient and stores it
 * under the mobileAdId key in the splash activity's shared preferences. invoke builds a fresh
 * instance through create and runs it at once. It never suspends and always returns Unit.
 */
package app.ui9;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.dorravex.android.ui.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

import app.prefs.VennSharedPreferences;
import app.repository.AppPrefs;
import app.shared.ui.AppHelpers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class FetchAdIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public FetchAdIdCoroutine(SplashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is dropped; each instance keeps only the activity and its
        // continuation.
        return new FetchAdIdCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        Object result = create((CoroutineScope) v, (Continuation) v1);
        return ((FetchAdIdCoroutine) result).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Any exception from the preference lookup, the ID fetch or the write is logged with
        // Timber and swallowed, so the coroutine still finishes with Unit; a failed fetch leaves
        // the stored value as it was.
        try {
            VennSharedPreferences prefs = activity.getVennSharedPreferences();
            // getAdvertisingIdInfo blocks and refuses to run on the main thread; if it is called
            // there, the exception it throws ends up in the catch below.
            String adId = AdvertisingIdClient.getAdvertisingIdInfo(activity.getApplicationContext()).getId();
            AppHelpers.putStringPref(((AppPrefs) prefs).getPrefs(), "mobileAdId", adId);
        } catch (Exception e) {
            Timber.e(e);
        }
        return Unit.INSTANCE;
    }
}
