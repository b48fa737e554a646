/*
 * Marker value whose toString gives a fixed name for kind 0, as in INSTANCE, and Object's default
 * text for any other kind.
 */
package app.imageload2;

public final class NullRequestData {
    public static final NullRequestData INSTANCE = new NullRequestData(0);
    public final int kind;

    public NullRequestData(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        if (this.kind != 0) {
            return super.toString();
        }
        return "freeze.coil.request.NullRequestData";
    }
}
