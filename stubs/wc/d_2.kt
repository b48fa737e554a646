/**
 * Stands in for the app's R8-merged lambda class wc.d for the two kinds that kotlin-reflect's
 * context.kt computes lazily (kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt): kind 8 the default type qualifiers of a
 * class or package's annotations (childForClassOrPackage), kind 9 those of additional annotations
 * (copyWithNewDefaultTypeQualifiers). Both hand on to computeNewDefaultTypeQualifiers.
 */
package wc

import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt

class d_2(private val kind: Int, private val context: LazyJavaResolverContext, private val value: Any) :
    Function0<JavaTypeQualifiersByElementType?> {

    override fun invoke(): JavaTypeQualifiersByElementType? = when (kind) {
        8 -> ContextKt.computeNewDefaultTypeQualifiers(context, (value as ClassOrPackageFragmentDescriptor).annotations)
        else -> ContextKt.computeNewDefaultTypeQualifiers(context, value as Annotations)
    }
}
