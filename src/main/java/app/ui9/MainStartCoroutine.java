/*
 * Coroutine body run at main-activity start that picks the first screen from the info config and
 * shared preferences. When international pricing options and country mappings both exist, a stored
 * selectedCloneStore leads to settings and then home, and its absence hands control to
 * MainActivityCallback through the pricing-locale loading LiveData. Without both lists, settings
 * may open before home is always navigated to.
 */
package app.ui9;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.LiveData;
import com.dorravex.android.ui.MainActivity;
import app.config2.InfoConfigRepository;
import app.locale.PricingLocaleViewModel;
import app.repository.AppPrefs;
import app.wishlist.ObserverAdapter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import mainscreen.NavigationEvent;

public final class MainStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainStartCoroutine(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MainStartCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        Object result = create((CoroutineScope) v, (Continuation) v1);
        return ((MainStartCoroutine) result).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MainActivity activity = this.activity;
        // Both collections must be non-empty; an empty pricing list or an empty country mapping
        // falls through to the else branch.
        if (!((Collection) ((InfoConfigRepository) activity.getVennConfig()).getInfoConfig().getInternationalPricingOptions()).isEmpty()
                && !((InfoConfigRepository) activity.getVennConfig()).getInfoConfig().getCountryMappings().isEmpty()) {
            // Read with a null default, so a missing key counts as no store chosen.
            String selectedCloneStore = ((AppPrefs) activity.getVennSharedPreferences()).getPrefs().getString("selectedCloneStore", null);
            if (selectedCloneStore != null) {
                // Settings are opened first and home is navigated to right after, in that order.
                activity.getRouter().openSettings();
                activity.getMainActivityRouter().navigateOnboarding(NavigationEvent.HOME);
            } else {
                // No store yet: navigation waits on the loading LiveData, observed with the
                // activity as lifecycle owner, so the observer is dropped when the activity is
                // destroyed.
                LiveData<Boolean> liveData = activity.getPricingLocaleViewModel().getLoadingLiveData();
                MainActivityCallback boolCallback = new MainActivityCallback(activity, 0);
                ObserverAdapter adapter = new ObserverAdapter(boolCallback);
                liveData.observe(activity, adapter);
            }
        } else {
            // Settings are shown when start-up settings are on and the settingsShown flag is not
            // yet set; home opens in either case.
            if (((InfoConfigRepository) activity.getVennConfig()).getInfoConfig().getShowSettingsAtStart()
                    && !((AppPrefs) activity.getVennSharedPreferences()).getPrefs().getBoolean("settingsShown", false)) {
                activity.getRouter().openSettings();
            }
            activity.getMainActivityRouter().navigateOnboarding(NavigationEvent.HOME);
        }

        return Unit.INSTANCE;
    }
}
