/*
 * Packs many small zero-argument callbacks into one class: the kind number picks a branch of a
 * single when expression, and the receiver is cast to whatever that branch needs. The branches run
 * observer notification under a lock, build serialization descriptors, build an image HTTP client
 * with a disk cache, return fixed log strings, or delegate to other callbacks. A receiver of the
 * wrong type for its kind fails with a ClassCastException at the cast. Any kind outside 0 to 28
 * falls through to the bottom-sheet branch.
 */
package app.compose.lambdas

import android.os.StatFs
import androidx.work.H_2
import app.blog.sheet.BottomSheetContentState
import app.blog2.BlogHeaderActions
import app.blog2.BlogViewModel
import app.dispatch.ConditionValidator
import app.focus.FocusHelper
import app.home.HomeActions
import app.home.MultiHomepageState
import app.imageload.MemoryConfig
import model.SdkStatus as LocationInfo
import app.login.NavigateToEmailLogin
import app.ui.SheetArgLambda
import app.ui.bridge.ChartView
import descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import descriptors.BuiltDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.StructureKind as StructureKinds
import java.io.File
import layers.LayerCache
import layers.LayerNode
import nodes.NodeOwners
import okhttp3.Cache
import okhttp3.OkHttpClient
import serialization.EmptySerializers
import serialization.UnitSerialization
import kotlinx.serialization.PolymorphicSerializer
import serializers.context

/**
 * Several small zero-argument callbacks sharing one class; [kind] selects the body
 * and [receiver] is the value it works on.
 */
class SwitchLambda(@JvmField val receiver: Any?, @JvmField val kind: Int) : () -> Any? {

    /**
     * Objects built here get kind 2 with the state as receiver, so invoke returns the log text
     * that embeds that state.
     */
    constructor(validator: ConditionValidator, state: LocationInfo) : this(state, 2)

    /**
     * Each branch returns its own value, and branches that only run side effects return Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Repeats whole notification passes until the repository reports no pending
                // changes, so changes recorded while a pass runs are delivered by a later pass.
                while (true) {
                    val repository = receiver as CustomerRepository

                    // The lock on scopeMaps and the notifying flag together keep a second caller
                    // from starting a nested pass; a caller that finds the flag set leaves the
                    // block and goes straight to the pending-changes check.
                    synchronized(repository.scopeMaps) {
                        if (repository.notifying) return@synchronized

                        repository.notifying = true

                        // The finally block resets the flag even if an observer throws; without
                        // it, every later pass would return at once.
                        try {
                            val d = repository.scopeMaps
                            val size = d.size
                            if (size > 0) {
                                val elements = d.content

                                var slot = 0
                                while (true) {
                                    // Each of the first size entries of content is treated as a
                                    // ViewState, visited from index 0 up to size - 1.
                                    val subscriberList = elements[slot] as ViewState

                                    val map = subscriberList.pendingChanges
                                    val values = map.b
                                    val keys = map.a

                                    // Walk the control bytes group by group; a byte below 0x80 marks a full slot.
                                    val lastIndex = keys.size - 2
                                    if (lastIndex >= 0) {
                                        var i = 0
                                        while (true) {
                                            val metadata = keys[i]
                                            // Groups whose mask equals the constant are passed
                                            // over without the per-byte scan.
                                            val markerMask = metadata.inv().shl(7) and metadata and -9187201950435737472L

                                            if (markerMask != -9187201950435737472L) {
                                                // For every group before the last, this yields 0 and
                                                // a group size of 8. For example, with lastIndex 2
                                                // and i 0, the difference -2 inverts to 1 and shifts
                                                // to 0. At i == lastIndex the difference is 0, its
                                                // inverse is -1 and the shift gives 1, so the last
                                                // group scans 7 bytes.
                                                val activeInGroup = (i - lastIndex).inv().ushr(31)
                                                val groupSize = 8 - activeInGroup

                                                var j = 0
                                                var metaShifted = metadata
                                                while (j < groupSize) {
                                                    // Only the low byte is tested; the shift by 8 below
                                                    // brings the next slot's byte into place.
                                                    val isFull = (metaShifted and 0xFFL) < 128L
                                                    if (isFull) {
                                                        // There are eight slots per group, so group 2, byte
                                                        // 3 maps to values index 19.
                                                        val slotIndex = (i shl 3) + j
                                                        val observer = values[slotIndex]

                                                        // Observers are called while the lock on scopeMaps
                                                        // is still held.
                                                        subscriberList.onChanged.invoke(observer)
                                                    }
                                                    metaShifted = metaShifted shr 8
                                                    j++
                                                }

                                                // Only the last group is shorter than 8, so this
                                                // stops the scan after it.
                                                if (groupSize != 8) break
                                            }

                                            if (i == lastIndex) break
                                            i++
                                        }
                                    }

                                    // Called once per subscriber list, after all of its observers
                                    // have run.
                                    map.b()

                                    slot++
                                    if (slot >= size) break
                                }
                            }

                        } finally {
                            repository.notifying = false
                        }
                    }

                    // Checked outside the lock, after the flag has been reset.
                    if (!CustomerRepository.hasPendingChanges(receiver)) break
                }

                Unit
            }
            1 -> {
                val view = receiver as ChartView
                val anchor = ChartView.anchorOf(view)
                // Short-circuits: the attach check runs only for a non-null anchor, and the result
                // is true only when all three conditions hold.
                anchor != null && anchor.isAttached() && view.popupContentSize != null
            }
            2 -> "Core_ComplianceHelper updateSdkState(): $receiver"
            3 -> {
                val handler = receiver as PolymorphicSerializer<*>
                // Builds a descriptor under the polymorphic serial name with open kind and no type
                // arguments; its builder step is a kind-4 UnarySwitchLambda over the same
                // serializer.
                val descriptor = H_2.x(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    arrayOf<Descriptor>(),
                    UnarySwitchLambda(handler, 4),
                )
                val context = handler.context
                // Wraps the descriptor together with the serializer's context.
                ContextDescriptor(descriptor, context)
            }
            4 -> (receiver as SheetArgLambda).invoke()
            5 -> {
                (receiver as SheetArgLambda).invoke()
                Unit
            }
            6 -> {
                val descriptor = receiver as BuiltDescriptor
                // Passes both the descriptor and its element descriptors to compute.
                EmptySerializers.compute(descriptor, descriptor.elementDescriptors)
            }
            7, 8, 9 -> {
                (receiver as HomeActions).invoke()
                Unit
            }
            10 -> (receiver as MultiHomepageState).items.size
            11 -> (receiver as HomeActions).invoke()
            12, 13 -> {
                (receiver as HomeActions).invoke()
                Unit
            }
            14 -> {
                val builder = OkHttpClient.Builder()
                val context = (receiver as MemoryConfig).appContext
                // The directory is created if absent before StatFs reads its volume.
                val cacheDir = File(context.cacheDir, "image_cache").apply { mkdirs() }

                // defensive default: 10 MB
                val cacheSize = try {
                    // On a 64 GB volume, 2% is about 1.28 GB, clamped down to 250 MB; on a 200 MB
                    // volume, 2% is 4 MB, raised to 10 MB.
                    val stat = StatFs(cacheDir.absolutePath)
                    // 2% of the volume, clamped to [10 MB, 250 MB]
                    (0.02 * stat.blockCountLong * stat.blockSizeLong).toLong()
                        .coerceIn(10L * 1024 * 1024, 250L * 1024 * 1024)
                } catch (e: Exception) {
                    // Any exception from StatFs or the size arithmetic lands here.
                    10L * 1024 * 1024
                }

                builder
                    .cache(Cache(cacheDir, cacheSize))
                    .build()
            }
            // Builds an object-kind descriptor for Unit with no type arguments, using a kind-13
            // UnarySwitchLambda over the receiver.
            15 -> H_2.x(
                "kotlin.Unit",
                StructureKinds.OBJECT,
                arrayOf<Descriptor>(),
                UnarySwitchLambda(receiver as UnitSerialization, 13),
            )
            16 -> {
                val node = receiver as LayerNode
                // The node's cache is created once and stored back on the node, so later calls
                // reuse it.
                var graphicsLayer = node.layerCache
                if (graphicsLayer == null) {
                    graphicsLayer = LayerCache()
                    node.layerCache = graphicsLayer
                }
                // The graphics context is fetched from the node's owner only while the cache has
                // none, and clear runs before the new context is set.
                if (graphicsLayer.graphicsContext == null) {
                    val graphicsContext = NodeOwners.requireOwner(node).graphicsContext
                    graphicsLayer.clear()
                    graphicsLayer.graphicsContext = graphicsContext
                }
                graphicsLayer
            }
            17 -> (receiver as BlogHeaderActions).invoke()
            // Throws a NullPointerException if the paging source has not been set.
            18 -> (receiver as BlogViewModel).blogPostsPagingSource!!
            19 -> {
                (receiver as () -> Any?).invoke()
                Unit
            }
            20 -> {
                (receiver as FocusHelper).perform()
                Unit
            }
            21, 22, 23 -> {
                (receiver as () -> Any?).invoke()
                Unit
            }
            24 -> (receiver as NavigateToEmailLogin).invoke()
            25 -> {
                (receiver as () -> Any?).invoke()
                Unit
            }
            26 -> (receiver as () -> Any?).invoke()
            27 -> "Core_PropertiesBuilder putAttrObject() "
            28 -> "Core_ScreenNameTrackingHelper trackScreenNames() : Tracking Screen Names "
            else -> (receiver as BottomSheetContentState).invoke()
        }
    }
}
