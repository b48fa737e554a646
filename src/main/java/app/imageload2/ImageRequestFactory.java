package app.imageload2;

import coil.request.ImageRequest;

/**
 * Subclasses decide which ImageRequest to return on each call.
 */
public abstract class ImageRequestFactory {
    public abstract ImageRequest getRequest();
}
