/*
 * Declares matching and formatting against a FunctionDescriptor, plus a description string for a
 * type.
 */
package app.types;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public interface TypeDescriptor {
    String format(FunctionDescriptor valueVInterface);
    String getDescription();
    boolean matches(FunctionDescriptor valueVInterface);
}
