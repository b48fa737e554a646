package imagetransform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Stands in for the round avatar transformation of Zendesk's SDK (relocated under
 * imagetransform.BorderTransformation in the files), which no registry serves: crops the image to a
 * circle of the given size and draws a ring of borderWidth in borderColor around it (none when the
 * width is 0 or less).
 */
public final class BorderTransformation implements Transformation {
    private final int size;
    private final int borderColor;
    private final int borderWidth;

    public BorderTransformation(int size, int borderColor, int borderWidth) {
        this.size = size;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int side = size > 0 ? size : Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Bitmap scaled = Bitmap.createScaledBitmap(source, side, side, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = side / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        if (borderWidth > 0) {
            Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
            ring.setStyle(Paint.Style.STROKE);
            ring.setStrokeWidth(borderWidth);
            ring.setColor(borderColor);
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, ring);
        }
        if (scaled != source) {
            scaled.recycle();
        }
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        return "border(" + size + "," + borderColor + "," + borderWidth + ")";
    }
}
