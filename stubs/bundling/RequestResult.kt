/**
 * Stands in for ExoPlayer's Bundleable under the mangled path bundling.RequestResult: a value that
 * a [RequestHandler] rebuilds from a Bundle. media3 1.5 (the served version) has no Bundleable
 * any more; its classes keep their own toBundle/fromBundle, so nothing is handed on here.
 */
package bundling

interface RequestResult
