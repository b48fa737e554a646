package kotlin.reflect.jvm.internal.impl.descriptors;

/**
 * Hands on to kotlin-reflect's package-private CapturedTypeParameterDescriptor
 * (app/core5/ScreenSupport copies an outer declaration's type parameters for an inner one):
 * {@link #capture} is its constructor.
 */
public final class CapturedTypeParameters {
    private CapturedTypeParameters() {
    }

    public static TypeParameterDescriptor capture(TypeParameterDescriptor original,
            DeclarationDescriptor declarationDescriptor, int declaredTypeParametersCount) {
        return new CapturedTypeParameterDescriptor(original, declarationDescriptor, declaredTypeParametersCount);
    }
}
