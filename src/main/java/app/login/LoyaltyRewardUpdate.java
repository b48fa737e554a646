/*
 * A coroutine step that records an app-download reward in shared preferences. It reads the loyalty
 * service from the owning LoginViewModel. If the appDownloadReward preference is still false and
 * the info config offers a non-null download reward, it writes true to that preference. Later runs
 * then find true and do nothing.
 */
package app.login;

import com.dorravex.model.config.LoyaltyInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

import app.config2.InfoConfigRepository;
import app.core5.LoyaltyRepository;
import app.prefs.VennSharedPreferences;
import app.repository.AppPrefs;
import app.shared.ui.AppHelpers;

public final class LoyaltyRewardUpdate
        extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    public final LoginViewModel owner;

    public LoyaltyRewardUpdate(LoginViewModel loginViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.owner = loginViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new LoyaltyRewardUpdate(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoyaltyRewardUpdate) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        R6.f_2.i0(obj);
        LoyaltyRepository loyaltyService = this.owner.loyaltyService;
        VennSharedPreferences sharedPreferences = loyaltyService.vennSharedPreferences;
        // The default of false means a missing key counts as not yet recorded.
        if (!((AppPrefs) sharedPreferences).getPrefs().getBoolean("appDownloadReward", false)) {
            LoyaltyInfo loyaltyInfo = ((InfoConfigRepository) loyaltyService.vennConfig).getInfoConfig().getLoyaltyInfo();
            // A null loyalty info and a null reward are treated alike: both skip the write.
            if ((loyaltyInfo != null ? loyaltyInfo.getAppDownloadReward() : null) != null) {
                // A failure while writing is logged and swallowed, so the flag stays false and a
                // later run tries again.
                try {
                    AppHelpers.putBooleanPref(((AppPrefs) sharedPreferences).getPrefs(), "appDownloadReward", true);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
