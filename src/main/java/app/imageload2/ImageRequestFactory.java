package app.imageload2;

/**
 * Subclasses decide which IImageRequest to return on each call.
 */
public abstract class ImageRequestFactory {
    public abstract IImageRequest getRequest();
}
