/*
 * Looks up strings and qualified names by integer index, and reports whether an index names a
 * local class.
 */
package metadata.flags;

public interface NameResolver {
    boolean isLocalClassName(int index);

    String getString(int index);

    String getQualifiedName(int index);
}
