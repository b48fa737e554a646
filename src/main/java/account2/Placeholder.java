/*
 * Empty interface with no members, usable only as a type tag.
 */
package account2;

public interface Placeholder {
}
