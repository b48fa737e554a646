/*
 * Declares a function that maps one Object to another.
 */
package functional;

public interface Mapper {
    Object apply(Object obj);
}
