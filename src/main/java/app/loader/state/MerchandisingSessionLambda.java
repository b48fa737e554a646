/*
 * Handles one API result of a merchandising-session request. On success it takes the session's
 * merchandising id and commits it to shared preferences under "merchandisingSessionId"; any other
 * result leaves preferences untouched. create builds a fresh instance carrying the result, and
 * invoke runs it at once, so the lambda completes without suspending.
 */
package app.loader.state;

import app.merchandising.MerchandisingService;
import app.network.result.ApiResult;
import app.network.result.Success;
import app.prefs.VennSharedPreferences;
import app.repository.AppPrefs;
import app.shared.ui.AppHelpers;
import kotlin.ResultKt;

import com.dorravex.model.api.merchandising.MerchandisingSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MerchandisingSessionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    /**
     * The service whose preferences field is written on success.
     */
    public final MerchandisingService owner;

    public MerchandisingSessionLambda(MerchandisingService analyticsTracker, Continuation continuation) {
        super(2, continuation);
        this.owner = analyticsTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is made per call, so separate results never share the event field.
        MerchandisingSessionLambda merchandisingSessionLambda = new MerchandisingSessionLambda(this.owner, continuation);
        merchandisingSessionLambda.event = obj;
        return merchandisingSessionLambda;
    }

    @Override
    public final Object invoke(Object apiResult, Object continuation) {
        return ((MerchandisingSessionLambda) create((ApiResult) apiResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // event was set by create; throwOnFailure above first rethrows any exception the coroutine
        // was resumed with.
        ApiResult apiResult = (ApiResult) this.event;
        if (apiResult instanceof Success) {
            VennSharedPreferences appPrefs = this.owner.preferences;
            MerchandisingSession session = (MerchandisingSession) ((Success) apiResult).getData();
            // A Success with null data still writes, passing null as the value.
            String str = session != null ? session.getMerchandisingSID() : null;
            // Requires preferences to be an AppPrefs; any other implementation throws
            // ClassCastException here.
            AppHelpers.putStringPrefCommit(((AppPrefs) appPrefs).getPrefs(), "merchandisingSessionId", str);
        }
        return Unit.INSTANCE;
    }
}
