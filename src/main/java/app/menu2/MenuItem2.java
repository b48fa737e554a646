/*
 * Empty abstract class that declares no fields or methods and cannot be instantiated directly.
 */
package app.menu2;

public abstract class MenuItem2 {
}
