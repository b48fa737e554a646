package io.sentry.config

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Paint
import android.location.Location
import android.widget.TextView
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.dorravex.model.api.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

/**
 * Stands in for a class that R8 merged into this name: the members the files call, each handing
 * on to the served library that does the work (Compose's painterResource and Material's Divider,
 * Firebase messaging's preference file, the platform's distance on the earth, the lookup of a
 * category in a category tree, kotlinx-coroutines-reactive's
 * flow of an observable, Compose's velocity tracking of a pointer change, Sentry replay's
 * submitSafely), and the open body of the product page's expanding product list.
 */
class a_2 private constructor() {
    companion object {
        /** VelocityTracker.addPointerInputChange(change), as a drag handler feeds its tracker. */
        @JvmStatic
        fun j(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPointerInputChange(change)

        /** The painter of a drawable resource (Compose's painterResource). */
        @JvmStatic
        @Composable
        fun I(id: Int): Painter = painterResource(id)

        /** I with the composer passed by hand, as the hand-written composables call it. */
        @JvmStatic
        @JvmName("painterWithComposer")
        @Suppress("UNCHECKED_CAST")
        fun I(id: Int, composer: Composer, changed: Int): Painter =
            (painterOf as (Int, Composer, Int) -> Painter)(id, composer, changed)

        private val painterOf: @Composable (Int) -> Painter = { id -> painterResource(id) }

        /** A horizontal line (Material's Divider); an unset color is Material's divider color. */
        @JvmStatic
        @Composable
        fun c(
            modifier: Modifier = Modifier,
            color: Color = Color.Unspecified,
            thickness: Dp = 1.dp,
            startIndent: Dp = 0.dp,
        ) = Divider(modifier, color.takeOrElse { MaterialTheme.colors.onSurface.copy(alpha = 0.12f) }, thickness, startIndent)

        /**
         * c with the composer passed by hand; defaults bits 0 to 3 leave modifier, color,
         * thickness and start indent at their defaults.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun c(modifier: Modifier?, color: Color, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
            (dividerOf as androidx.compose.runtime.internal.ComposableLambda)(
                if (modifier == null || defaults and 1 != 0) Modifier else modifier,
                if (defaults and 2 != 0) Color.Unspecified else color,
                if (defaults and 4 != 0) 1.dp else Dp(thickness),
                if (defaults and 8 != 0) 0.dp else Dp(startIndent),
                composer,
                0,
            )

        private val dividerOf: @Composable (Modifier, Color, Dp, Dp) -> Unit =
            { modifier, color, thickness, startIndent -> c(modifier, color, thickness, startIndent) }

        /** Firebase messaging's own preference file, where it notes that the proxy is set up. */
        @JvmStatic
        fun C(context: Context): SharedPreferences =
            context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)

        /** The distance in metres between two points on the earth. */
        @JvmStatic
        fun r(from: LatLng, to: LatLng): Double {
            val result = FloatArray(1)
            Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
            return result[0].toDouble()
        }

        /** Strikes the text through, as an old price shows. */
        @JvmStatic
        fun Y(textView: TextView) {
            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        /**
         * The flow's values as successful Results and its error as a failed one, ending the flow
         * (kotlinx's map and catch), as the login handlers collect a backend call.
         */
        @JvmStatic
        fun <T> G(source: Flow<T>): Flow<Result<T>> =
            source.map { Result.success(it) }.catch { emit(Result.failure(it)) }

        /** A flow of the one value (kotlinx's flowOf), as the repositories wrap a backend answer. */
        @JvmStatic
        fun <T> F(value: T): Flow<T> = flowOf(value)

        /**
         * The category of the tree under [category] (itself first, then its children, depth
         * first) whose uuid is [uuid], as the shop screen finds the category its arguments name;
         * null when none has it.
         */
        @JvmStatic
        fun v(category: Category, uuid: String): Category? =
            if (category.uuid == uuid) category
            else category.children.firstNotNullOfOrNull { v(it, uuid) }

        /**
         * Sentry replay's submitSafely (internal to the library, so written here): the task run on
         * the executor; a failing or rejected task logged to the options' logger under [taskName]
         * (as BaseCaptureStrategy.runInBackground hands it on).
         */
        @JvmStatic
        fun S(executor: io.sentry.ISentryExecutorService, options: io.sentry.SentryOptions, taskName: String, task: Runnable): java.util.concurrent.Future<*>? =
            try {
                executor.submit(Runnable {
                    try {
                        task.run()
                    } catch (e: Throwable) {
                        options.logger.log(io.sentry.SentryLevel.ERROR, "Failed to execute task $taskName", e)
                    }
                })
            } catch (e: Throwable) {
                options.logger.log(io.sentry.SentryLevel.ERROR, "Failed to submit task $taskName to executor", e)
                null
            }

        /**
         * The open body of the product page's expanding product list (VExpandingProductList), as
         * loyalty.ui.ExpandingProductListContent mode 1 calls it inside its padded box: [products]
         * in rows of the list's maxItemsInRow (one row of all of them without it), each row the
         * products' images (ExpandingProductListContent mode 0), an image tapped handing its product
         * to [onProductClick]; [changed] is not read.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun g(
            list: com.dorravex.model.vlayout.VExpandingProductList, products: List<*>?,
            state: com.dorravex.model.shared.product.ProductState?, onProductClick: Function1<*, *>, composer: Composer, changed: Int,
        ) {
            val rows = (products.orEmpty() as List<com.dorravex.model.shared.product.ProductState>)
                .chunked(list.maxItemsInRow?.takeIf { it > 0 } ?: Int.MAX_VALUE)
            val content: @Composable () -> Unit = {
                androidx.compose.foundation.layout.Column {
                    rows.forEach { row ->
                        androidx.compose.foundation.layout.Row {
                            app.loyalty.ui.ExpandingProductListContent(0, list, row, state, onProductClick)
                                .invoke(this, androidx.compose.runtime.currentComposer, 0)
                        }
                    }
                }
            }
            (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
        }

        /** The observable's values as a flow (kotlinx-coroutines-reactive's asFlow, buffered). */
        @JvmStatic
        fun <T : Any> l(source: Observable<T>): Flow<T> = source.toFlowable(BackpressureStrategy.BUFFER).asFlow()
    }
}
