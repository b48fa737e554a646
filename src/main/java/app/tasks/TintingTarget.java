/*
 * Drawable animation callback whose behavior depends on kind and on the view it wraps. For kind 0
 * the target must be a TypingIndicatorView: applying tint posts a TaskRunner holding the drawable
 * onto that view, and removing tint does nothing. For kind 1 the target must be an
 * AnimatedCheckBox: applying tint uses the box's whole tint list, and removing it sets a single
 * color for the box's current state. Any other kind takes the AnimatedCheckBox branch in applyTint
 * but does nothing in removeTint.
 */
package app.tasks;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import animation.DrawableAnimationCallback;
import graphics.DrawableTintUtils;
import widget.AnimatedCheckBox;

import zendesk.classic.messaging.ui.TypingIndicatorView;

public final class TintingTarget extends DrawableAnimationCallback {
    public final int kind;
    public final View target;

    public TintingTarget(int i, View view) {
        this.kind = i;
        this.target = view;
    }

    @Override
    public final void applyTint(Drawable drawable) {
        switch (this.kind) {
            case 0:
                ((TypingIndicatorView) this.target).post(new TaskRunner(drawable, 1));
                return;
            default:
                ColorStateList colorStateList = ((AnimatedCheckBox) this.target).buttonIconTint;
                // Without a tint list on the box, the drawable is left untouched.
                if (colorStateList != null) {
                    DrawableTintUtils.setTintList(drawable, colorStateList);
                    return;
                }
                return;
        }
    }

    @Override
    public void removeTint(Drawable drawable) {
        switch (this.kind) {
            case 1:
                AnimatedCheckBox checkBox = (AnimatedCheckBox) this.target;
                ColorStateList colorStateList = checkBox.buttonIconTint;
                if (colorStateList != null) {
                    // Resolves one color for the box's current state and falls back to the list's
                    // default color when the state has no match. That color is applied as a plain
                    // tint rather than a state list.
                    DrawableTintUtils.setTint(drawable, colorStateList.getColorForState(checkBox.currentState, colorStateList.getDefaultColor()));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
