/*
 * Declares a callback that takes one Object and returns nothing.
 */
package functional;

public interface Consumer2 {
    void accept(Object obj);
}
