/*
 * Callbacks for an image request's start, its success with an ImageResult, its failure with a
 * Throwable, and its cancellation.
 */
package app.imageload2;

import coil.request.ImageRequest;
import coil.request.ImageResult;

public interface ImageRequestListener {
    void onCancel(ImageRequest request);

    void onError(ImageRequest request, Throwable throwable);

    void onStart(ImageRequest request);

    void onSuccess(ImageRequest request, ImageResult result);
}
