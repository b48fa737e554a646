/*
 * Renders contents into a ZXing BitMatrix; note that height comes before width.
 */
package app.errors2;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

public interface Loader {
    BitMatrix load(String contents, BarcodeFormat format, int height, int width, Map hints);
}
