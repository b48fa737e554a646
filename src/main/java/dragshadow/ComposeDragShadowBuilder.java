package dragshadow;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import drawing.DrawParams;
import geometry.Offset2;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Draws the given content as the drag shadow at a fixed size.
 */
public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
    public final Density density;
    public final Function1 content;
    public final long size;

    public ComposeDragShadowBuilder(Density density, long size, Function1 content) {
        this.density = density;
        this.size = size;
        this.content = content;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        // CanvasDrawScope.draw (R8 had inlined it): the scope's density, direction, canvas and size
        // are set for the content's draw, bracketed by save and restore, and put back after it.
        DrawParams.draw(this.density, LayoutDirection.Ltr, canvas, this.size, this.content);
    }

    @Override
    public final void onProvideShadowMetrics(Point point, Point point2) {
        long size = this.size;
        // The pixel size is divided by density before rounding; a 200 px width at density 2 passes
        // 100 to roundToPx.
        point.set(x1.B_2Kt.O(this.density, Offset2.getWidth(size) / this.density.getDensity()), x1.B_2Kt.O(this.density, Offset2.getHeight(size) / this.density.getDensity()));
        // The touch point sits at the shadow's center, so a 100 by 60 shadow gives (50, 30);
        // integer division turns 101 into 50.
        point2.set(point.x / 2, point.y / 2);
    }
}
