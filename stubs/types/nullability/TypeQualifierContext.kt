/**
 * Stands in for kotlin-reflect's SignatureParts (private to its file there) as
 * app.compose.lambdas.LambdaDispatcher kind 5 (flattening a type into its arguments) reads it;
 * holds the two settings itself: whether raw types' arguments are skipped ([skipRawTypes],
 * skipRawTypeArguments) and the Java resolver context ([lazyContext], containerContext, a
 * LazyJavaResolverContext whose components are the Java resolver settings).
 */
package types.nullability

class TypeQualifierContext(val skipRawTypes: Boolean, val lazyContext: Any?)
