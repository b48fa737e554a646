/*
 * A FrameLayout base that lazily creates one f_2 holder for itself on the first t() call and
 * delegates t to it. The kind value passed to the constructor is stored but does not change the
 * result.
 */
package app.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import Bh.b_2;
import zh.f_2;

public abstract class ComponentViewBase extends FrameLayout implements b_2 {
    public f_2 componentManager;
    public final int kind;
    public boolean injected;

    public ComponentViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int kind) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.kind = kind;
    }

    @Override
    public final Object t() {
        // Both branches do the same thing, so every kind value leads to the same holder creation
        // and the same return.
        switch (kind) {
            case 0:
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
                return componentManager.t();
            default:
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
                return componentManager.t();
        }
    }
}
