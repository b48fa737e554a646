package dragshadow;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import drawing.DrawParams;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import geometry.Offset2;
import graphics.BookingReadyState;
import graphics.CanvasAdapter;
import graphics.CanvasHolder;

import kotlin.jvm.functions.Function1;

import units.DensityInfo;
import units.DensityScope;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Draws the given content as the drag shadow at a fixed size.
 */
public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
    public final DensityScope density;
    public final Function1 content;
    public final long size;

    public ComposeDragShadowBuilder(DensityScope density, long size, Function1 content) {
        this.density = density;
        this.size = size;
        this.content = content;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        DrawScope scope = new DrawScope();
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        Canvas sharedCanvas = CanvasHolder.canvas;
        CanvasAdapter adapter = new CanvasAdapter();
        adapter.canvas = canvas;
        DrawParams params = scope.drawParams;
        // The scope's previous density, direction, canvas and size are saved so the same values
        // are put back once the content has drawn.
        DensityInfo previousDensity = params.density;
        LayoutDirection previousLayoutDirection = params.layoutDirection;
        BookingReadyState previousCanvas = params.canvas;
        long previousSize = params.size;
        params.density = this.density;
        params.layoutDirection = layoutDirection;
        params.canvas = adapter;
        params.size = this.size;
        // Save and restore bracket the content draw on the adapter.
        adapter.save();
        this.content.invoke(scope);
        adapter.restore();
        params.density = previousDensity;
        params.layoutDirection = previousLayoutDirection;
        params.canvas = previousCanvas;
        params.size = previousSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point point, Point point2) {
        long size = this.size;
        // The pixel size is divided by density before rounding; a 200 px width at density 2 passes
        // 100 to roundToPixels.
        point.set(this.density.roundToPixels(Offset2.getWidth(size) / this.density.getDensity()), this.density.roundToPixels(Offset2.getHeight(size) / this.density.getDensity()));
        // The touch point sits at the shadow's center, so a 100 by 60 shadow gives (50, 30);
        // integer division turns 101 into 50.
        point2.set(point.x / 2, point.y / 2);
    }
}
