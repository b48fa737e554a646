/*
 * Supplies the description and formatting parts of TypeDescriptor and leaves matches to
 * subclasses. The label is returned unchanged as the description, and format passes this object
 * with its argument to U1.f_2.w.
 */
package app.types;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public abstract class TypeDescriptorBase implements TypeDescriptor {

    public final String label;
    public final int method;

    public TypeDescriptorBase(String label, int method) {
        this.method = method;
        this.label = label;
    }

    @Override
    public final String format(FunctionDescriptor valueVInterface) {
        return U1.f_2.w(this, valueVInterface);
    }

    @Override
    public final String getDescription() {
        return this.label;
    }
}
