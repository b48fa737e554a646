package app.dispatch2;

import selection.SelectionArgs;

import window.BooleanCallback;
import window.WindowState;

import java.util.List;

/**
 * One dispatch step: process maps a window state, and transform returns its arguments unchanged
 * unless overridden.
 */
public abstract class Stage {
    public Object state;
    public int flags;

    public Stage(int flags) {
        this.flags = flags;
    }

    public abstract void onEnter(BooleanCallback booleanCallback);

    public abstract void onExit(BooleanCallback booleanCallback);

    public abstract WindowState process(WindowState windowState, List list);

    public SelectionArgs transform(SelectionArgs selectionArgs) {
        return selectionArgs;
    }

    public Stage() {}
}
