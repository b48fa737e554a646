/**
 * Hands on to kotlin-reflect's JavaResolverComponents (kotlin.reflect.jvm.internal.impl.load.java
 * .lazy) under the mangled name app.reflect.javaresolve.JavaResolverSettings: [qualifierResolver] is
 * its annotationTypeQualifierResolver, whose [extract] is extractAndMergeDefaultQualifiers.
 */
package app.reflect.javaresolve

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType

typealias JavaResolverSettings = kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents

/** getAnnotationTypeQualifierResolver() */
val JavaResolverSettings.qualifierResolver: AnnotationTypeQualifierResolver
    get() = annotationTypeQualifierResolver

/** extractAndMergeDefaultQualifiers(qualifiers, annotations) */
fun AnnotationTypeQualifierResolver.extract(
    qualifiers: JavaTypeQualifiersByElementType?,
    annotations: Iterable<AnnotationDescriptor>,
): JavaTypeQualifiersByElementType? = extractAndMergeDefaultQualifiers(qualifiers, annotations)
