/*
 * Unchecked exception carrying only a message, so code that throws it needs no throws clause.
 */
package app.imageload2;

public final class ImageRequestException extends RuntimeException {
    public ImageRequestException(String message) {
        super(message);
    }
}
