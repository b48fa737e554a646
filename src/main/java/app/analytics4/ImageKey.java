/*
 * Profile key with one shared IMAGE instance, named "image".
 */
package app.analytics4;

public final class ImageKey extends ProfileKey {
    public static final ImageKey IMAGE = new ImageKey("image");

    public ImageKey(String str) {
        super(str);
    }
}
