package app.imageload2;

/**
 * Callbacks for each stage of an image request: start, success, error and cancel.
 */
public interface ImageRequestListener {
    void onCancel(IImageRequest request);

    void onError(IImageRequest request, Throwable throwable);

    void onStart(IImageRequest request);

    void onSuccess(IImageRequest request, ImageResult result);
}
