/*
 * Suspend lambda that takes a Pair of two counts, turns each into a tab-title suffix according to
 * the theme's counter setting, and writes both into the view model's UI state. The theme is read
 * through InfoConfigRepository, so getVennConfig must return that type. create stores the pair in
 * L$0, and invoke runs the body at once; it never suspends.
 */
package app.basket3;

import app.config2.InfoConfigRepository;
import com.dorravex.model.theme.basket.BasketWishlistThemeConfig;
import com.dorravex.model.theme.basket.CounterSetting;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TabTitleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Pair of counts passed to create; invokeSuspend reads it back first.
     */
    public Object L$0;
    public final TabsViewModel this$0;

    public TabTitleUpdater(TabsViewModel tabsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = tabsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TabTitleUpdater tabTitleUpdater = new TabTitleUpdater(this.this$0, continuation);
        tabTitleUpdater.L$0 = obj;
        return tabTitleUpdater;
    }

    @Override
    public final Object invoke(Object pair, Object continuation) {
        return ((TabTitleUpdater) create((Pair) pair, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair pair = (Pair) this.L$0;
        TabsViewModel tabsViewModel = this.this$0;
        // Throws ClassCastException unless getVennConfig returns an InfoConfigRepository.
        BasketWishlistThemeConfig basketWishlistTheme = ((InfoConfigRepository) tabsViewModel.getVennConfig()).getTheme2().getBasketWishlistTheme();
        // Starts empty so that the Never case and a zero count under NotEmpty below can leave it
        // unchanged.
        String secondCounterText = "";
        String firstCounterText;
        // A missing theme or a missing setting falls back to always showing the first count.
        if (basketWishlistTheme != null) {
            CounterSetting tabTitleCounterBehaviour = basketWishlistTheme.getTabTitleCounterBehaviour();
            if (tabTitleCounterBehaviour != null) {
                int intValue = ((Number) pair.getFirst()).intValue();
                // NotEmpty shows the count only when positive, Never shows nothing, and any other
                // setting always shows it; for example, a first count of 0 under NotEmpty gives an
                // empty string, while 3 gives w_2.j applied to 3, "(" and ")".
                switch (tabTitleCounterBehaviour) {
                    case NotEmpty:
                        if (intValue > 0) {
                            firstCounterText = androidx.collection.w_2.j(pair.getFirst(), "(", ")");
                            break;
                        }
                        firstCounterText = "";
                        break;
                    case Never:
                        firstCounterText = "";
                        break;
                    default:
                        firstCounterText = androidx.collection.w_2.j(pair.getFirst(), "(", ")");
                        break;
                }
            } else {
                firstCounterText = androidx.collection.w_2.j(pair.getFirst(), "(", ")");
            }
        } else {
            firstCounterText = androidx.collection.w_2.j(pair.getFirst(), "(", ")");
        }
        // Re-reads the same theme setting, so the second count follows the same rule as the first.
        BasketWishlistThemeConfig wishlistTheme = ((InfoConfigRepository) tabsViewModel.getVennConfig()).getTheme2().getBasketWishlistTheme();
        if (wishlistTheme != null) {
            CounterSetting tabTitleCounterBehaviour = wishlistTheme.getTabTitleCounterBehaviour();
            if (tabTitleCounterBehaviour != null) {
                // Unlike the first branch, the Never case and a zero count under NotEmpty simply
                // keep the initial empty text.
                int intValue = ((Number) pair.getSecond()).intValue();
                switch (tabTitleCounterBehaviour) {
                    case NotEmpty:
                        if (intValue > 0) {
                            secondCounterText = androidx.collection.w_2.j(pair.getSecond(), "(", ")");
                        }
                        break;
                    case Never:
                        break;
                    default:
                        secondCounterText = androidx.collection.w_2.j(pair.getSecond(), "(", ")");
                        break;
                }
            } else {
                secondCounterText = androidx.collection.w_2.j(pair.getSecond(), "(", ")");
            }
        } else {
            secondCounterText = androidx.collection.w_2.j(pair.getSecond(), "(", ")");
        }
        // copies the current view state with the new counter texts until the update succeeds
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = tabsViewModel.getUiState();
        } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ((ViewState) value).copy(((ViewState) value).getSelectedTab(), firstCounterText, secondCounterText)));
        // Returns Unit directly, since nothing here suspends.
        return Unit.INSTANCE;
    }
}
