/*
 * Builds Coil image requests during composition and caches them with remember, so recompositions
 * reuse one request while context, data and loader stay equal. The scaled variant attaches a size
 * loader: the shared defaultLoader when scale is ContentScale.None, otherwise a LayoutLoader
 * remembered at the call site. Requests that already specify a loader are returned untouched.
 */
package app.compose

import androidx.compose.ui.layout.ContentScale
import coil.request.ImageRequest
import loading.FixedLoader
import coil.size.SizeResolver
import loading.LoaderSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.util4.SharedUtilsKt

val ZeroBounds = SharedUtilsKt.packConstraints(0, 0, 0, 0)

val defaultLoader = FixedLoader(LoaderSpec.DEFAULT)

@Composable
fun rememberImageRequest(data: Any?): ImageRequest {
	if (data is ImageRequest) return data

	val context = LocalContext.current
	return remember(context, data) {
		val builder = ImageRequest.Builder(context)
		builder.data = data
		builder.build()
	}
}

@Composable
fun rememberImageRequestScaled(data: Any?, scale: ContentScale): ImageRequest {
	// A request that already carries its own loader is used unchanged
	if (data is ImageRequest) if (data.specified.loader != null) return data

	// For example, ContentScale.Fit gets a LayoutLoader kept per call site, while None reuses the
	// single FixedLoader for every call.
	val loader: SizeResolver = if (scale == ContentScale.None) defaultLoader else remember {
		LayoutLoader()
	}

	if (data is ImageRequest) {
		return remember(data, loader) {
			val builder = data.newBuilder()
			builder.loader = loader
			builder.resetDerived()
			builder.build()
		}
	}

	val context = LocalContext.current
	return remember(context, data, loader) {
		val builder = ImageRequest.Builder(context)
		builder.data = data
		builder.loader = loader
		builder.resetDerived()
		builder.build()
	}
}
