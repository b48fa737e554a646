/*
 * Single shared instance of a FlowKey subclass that declares no members.
 */
package app.product2;

public final class NoOpClickTarget extends FlowKey {

    public static final NoOpClickTarget INSTANCE = new NoOpClickTarget();
}
