/*
 * Holds saved locals and the resume result for TabBarViewModel.collectTabBarState. Resuming stores
 * the result, sets the sign bit of flags, and calls collectTabBarState again with null and this
 * object.
 */
package app.ui9;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dorravex.model.config.TabBarItem;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TabBarLoadContinuation extends ContinuationImpl {
    public Context context;
    public Iterator items;
    public Collection itemList;
    public String label;
    public TabBarItem tabItem;
    public TabBarItemType tab;
    public Drawable icon;
    public int flags;
    public int index;
    public Object result;

    /**
     * The view model whose collectTabBarState is re-entered on every resume.
     */
    public final TabBarViewModel owner;
    public String title;
    public TabBarViewModel ownerRef;
    public TabBarViewModel otherOwner;

    public TabBarLoadContinuation(TabBarViewModel tabBarViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tabBarViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE keeps the low bits, so a flags value of 1 becomes 0x80000001.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.collectTabBarState(null, this);
    }
}
